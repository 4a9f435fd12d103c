/*
 * Paged order list request: putInputs adds BaseAPI's inputs first, then pageSize and pageNum.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class MyDingdanAPI extends BaseAPI {

    /**
     * Both page values are strings sent as assigned; they are read only when putInputs runs, so
     * set them before the request starts.
     */
    public String pageSize;
    public String pageNum;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("pageSize",pageSize);
        putParam("pageNum",pageNum);
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    public MyDingdanAPI(Context context,String url) {
        super(context,url);
    }

    @Override
    public String getUrl() {
        return "winter/tppointorderdetail/queryOrderList";
    }
}
