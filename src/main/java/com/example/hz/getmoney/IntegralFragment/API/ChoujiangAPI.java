/*
 * Request to basintegralturntable/drawBigWheel that adds no parameters of its own and inherits
 * putInputs from BaseAPI unchanged.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class ChoujiangAPI extends BaseAPI {


    @Override
    protected void parseOutput(String output) throws Exception {

    }

    public ChoujiangAPI(Context context,String url) {
        super(context,url);
    }
    @Override
    public String getUrl() {
        return "basintegralturntable/drawBigWheel";
    }
}
