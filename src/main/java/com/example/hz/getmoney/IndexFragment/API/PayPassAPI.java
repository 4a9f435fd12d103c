/*
 * Sends the userId and passwordPay fields to the /adminUrl/user/payPassword endpoint.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class PayPassAPI extends BaseAPI{

    public String userId;
    public String passwordPay;

    @Override
    protected void putInputs() throws Exception {
        putParam("userId",userId);
        putParam("passwordPay",passwordPay);
        // Base inputs are added after both parameters, unlike CheckPayPassAPI, which adds them
        // first.
        super.putInputs();
    }

    @Override
    protected void parseOutput(String str) throws Exception {

    }

    public PayPassAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/adminUrl/user/payPassword";
    }
}
