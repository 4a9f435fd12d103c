/*
 * Queries the user refund list and passes the caller-set isFlag.
 */
package com.example.hz.getmoney.GetMoneyFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class YuangongListAPI extends BaseAPI {

    public String isFlag;

    public YuangongListAPI(Context context, String loadingType) {
        super(context, loadingType);
    }

    @Override
    protected void putInputs() throws Exception {
        // isFlag goes in before BaseAPI's inputs, as in GetTypeAPI.
        putParam("isFlag",isFlag);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String retJSON) throws Exception {

    }

    @Override
    public String getUrl() {
        return "userRefund/queryRefundList";
    }
}
