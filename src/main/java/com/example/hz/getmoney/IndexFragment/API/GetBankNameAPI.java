/*
 * Sends the card account set on the public account field to the findBankName endpoint. The account
 * is the only parameter this class adds.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class GetBankNameAPI extends BaseAPI{

    public String account;
    @Override
    protected void putInputs() throws Exception {
        putParam("account",account);
        // Base inputs follow the account parameter.
        super.putInputs();
    }

    @Override
    protected void parseOutput(String str) throws Exception {

    }

    public GetBankNameAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/pay/findBankName";
    }
}
