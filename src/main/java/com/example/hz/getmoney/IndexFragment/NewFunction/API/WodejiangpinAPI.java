/*
 * Requests pages of tpintegralturntabledetails/list, sending pageNum from the public field and a
 * fixed page size.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class WodejiangpinAPI extends BaseAPI{

    public String pageNum;
    public String pageSize;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("pageNum",pageNum);
        // Page size is always sent as the literal "10". Only pageNum varies from call to call.
        putParam("pageSize","10");
    }

    public WodejiangpinAPI(Context context, String url) {
        super(context, url);
    }

    @Override
    public String getUrl() {
        return "tpintegralturntabledetails/list";
    }

    @Override
    protected void parseOutput(String str) throws Exception {

    }
}
