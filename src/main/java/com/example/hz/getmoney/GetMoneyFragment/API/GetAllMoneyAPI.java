/*
 * Queries the user's fee totals from the refund service, sending only userType, which the caller
 * sets before the request; the other inputs come from BaseAPI's putInputs, which runs first.
 */
package com.example.hz.getmoney.GetMoneyFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class GetAllMoneyAPI extends BaseAPI {
    public String userType;

    public GetAllMoneyAPI(Context context, String loadingType) {
        super(context, loadingType);
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("userType", userType);
    }

    @Override
    protected void parseOutput(String retJSON) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/userRefund/queryUserFee";
    }
}
