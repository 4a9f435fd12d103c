/*
 * Request to loguserpoint/freeDraw carrying only BaseAPI's inputs; it adds no parameters of its
 * own.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class MianfeiCishuAPI extends BaseAPI {


    @Override
    protected void parseOutput(String output) throws Exception {

    }

    public MianfeiCishuAPI(Context context,String url) {
        super(context,url);
    }

    @Override
    public String getUrl() {
        return "loguserpoint/freeDraw";
    }
}
