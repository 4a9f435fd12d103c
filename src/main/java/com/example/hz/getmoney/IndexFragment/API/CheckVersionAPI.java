/*
 * Asks the appVersion list endpoint for data, passing the caller's userId as the only parameter
 * this class adds.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class CheckVersionAPI extends BaseAPI{
    public String userId;

    @Override
    protected void putInputs() throws Exception {
        putParam("userId",userId);
        // Base inputs are added after userId.
        super.putInputs();
    }

    @Override
    protected void parseOutput(String str) throws Exception {

    }

    public CheckVersionAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/appVersion/list";
    }
}
