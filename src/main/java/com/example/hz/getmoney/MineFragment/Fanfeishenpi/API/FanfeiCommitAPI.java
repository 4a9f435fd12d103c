/*
 * Posts to the same examine-status path as DailiShenpiAPI, but as a single JSON body: putInputs
 * builds a JsonObject from orderId and resveredField01 and hands its text to putRaw.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;
import com.google.gson.JsonObject;

public class FanfeiCommitAPI extends BaseAPI {

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        JsonObject js = new JsonObject();
        js.addProperty("orderId",orderId);
        js.addProperty("resveredField01",resveredField01);
        // approvalOpinions and resveredField04 are always sent as empty strings, and examineType
        // "50" and code "0" are fixed, so only the two public fields change from call to call.
        js.addProperty("approvalOpinions","");
        js.addProperty("examineType","50");
        js.addProperty("resveredField04","");
        js.addProperty("code","0");
        putRaw(js.toString());
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/projectUrl/tpexamine/updateExamineStatus";
    }
  public String orderId;
    public String resveredField01;
    public FanfeiCommitAPI(Context ctx) {
        super(ctx);
    }

}
