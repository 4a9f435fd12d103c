/*
 * Fetches a list for one examineUserNo from the upComingList path. putInputs builds a JsonObject
 * from examineUserNo, pageNum and the two reserved fields and passes its text to putRaw.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;
import com.google.gson.JsonObject;

public class ShenpiListAPI extends BaseAPI {
    public String examineUserNo;
    public String pageSize;
    public String pageNum;
    /**
     * These two default to empty strings, so the body carries "" instead of a null value when the
     * caller leaves them unset.
     */
    public String resveredField05 = "";
    public String resveredField07 = "";


    public ShenpiListAPI(Context mContext) {
        super(mContext);
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        JsonObject js = new JsonObject();
        js.addProperty("examineUserNo",examineUserNo);
        js.addProperty("pageNum",pageNum);
        js.addProperty("resveredField07",resveredField07);
        js.addProperty("resveredField05",resveredField05);
        putRaw(js.toString());
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/projectUrl/tpexamine/upComingList";
    }

}
