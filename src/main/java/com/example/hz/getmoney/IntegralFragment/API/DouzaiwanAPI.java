/*
 * Request to winter/baslotterydraw/list that keeps BaseAPI's putInputs and adds no parameters of
 * its own.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class DouzaiwanAPI extends BaseAPI {


    @Override
    protected void parseOutput(String output) throws Exception {

    }

    public DouzaiwanAPI(Context context,String url) {
        super(context,url);
    }

    @Override
    public String getUrl() {
        return "winter/baslotterydraw/list";
    }
}
