/*
 * Requests the getBankQianZi endpoint with no parameters of its own. Because putInputs is not
 * overridden, the inherited version supplies every input.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class CheckQmAPI extends BaseAPI{
    @Override
    protected void parseOutput(String str) throws Exception {

    }

    public CheckQmAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/infoUserBank/getBankQianZi";
    }
}
