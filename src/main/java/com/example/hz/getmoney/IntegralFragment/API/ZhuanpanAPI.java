/*
 * Request to basintegralturntable/list carrying only BaseAPI's inputs; it adds no parameters of
 * its own.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class ZhuanpanAPI extends BaseAPI {

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    public ZhuanpanAPI(Context context,String url) {
        super(context,url);
    }

    @Override
    public String getUrl() {
        return "basintegralturntable/list";
    }
}
