/*
 * Sends a request to the transferToBankCard endpoint carrying the user id, the transfer amount and
 * the pay password. The caller sets all three as strings on public fields.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class GetMoneyAPI extends BaseAPI{

    public String userId;
    public String transferMoney;
    public String passwordPay;

    @Override
    protected void putInputs() throws Exception {
        putParam("userId",userId);
        putParam("transferMoney",transferMoney);
        putParam("passwordPay",passwordPay);
        // Base inputs are added after these three parameters.
        super.putInputs();
    }

    @Override
    protected void parseOutput(String str) throws Exception {

    }

    public GetMoneyAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/pay/transferToBankCard";
    }
}
