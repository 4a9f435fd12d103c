/*
 * Calls the unbindBankCard endpoint with the user id and pay password from the public fields. It
 * sends the same two parameters as PayPassAPI, but to a different path.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class RemoveBindingAPI extends BaseAPI{
    public String userId;
    public String passwordPay;
    @Override
    protected void putInputs() throws Exception {
        putParam("userId",userId);
        putParam("passwordPay",passwordPay);
        // Base inputs come after the two parameters.
        super.putInputs();
    }

    @Override
    protected void parseOutput(String str) throws Exception {

    }

    public RemoveBindingAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/infoUserBank/unbindBankCard";
    }
}
