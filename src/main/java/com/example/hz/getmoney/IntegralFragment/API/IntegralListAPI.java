/*
 * Requests the point log list, sending the changeTime value after BaseAPI's own inputs.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class IntegralListAPI extends BaseAPI {

    /**
     * Sent exactly as assigned under the key "changeTime"; it is read only when putInputs runs, so
     * set it before sending.
     */
    public String changeTime;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("changeTime",changeTime);
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    public IntegralListAPI(Context context,String url) {
        super(context,url);
    }

    @Override
    public String getUrl() {
        return "loguserpoint/list";
    }
}
