/*
 * Calls the synchronizationUserMoney endpoint with the caller's userId as its only own parameter.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class HaveMoneyAPI extends BaseAPI{
    public String userId;

    @Override
    protected void putInputs() throws Exception {
        putParam("userId",userId);
        // Base inputs are added after userId, as in the other single-parameter classes here.
        super.putInputs();
    }

    @Override
    protected void parseOutput(String str) throws Exception {

    }

    public HaveMoneyAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/pay/synchronizationUserMoney";
    }
}
