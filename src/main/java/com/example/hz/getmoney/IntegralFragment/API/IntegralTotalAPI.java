/*
 * Request to /tpuserpoints/sum carrying only BaseAPI's inputs; it adds no parameters of its own.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class IntegralTotalAPI extends BaseAPI {


    @Override
    protected void parseOutput(String output) throws Exception {

    }

    public IntegralTotalAPI(Context context,String url) {
        super(context,url);
    }

    @Override
    public String getUrl() {
        return "/tpuserpoints/sum";
    }
}
