/*
 * Requests the getWithdrawLog endpoint with yearMonth, userId and page taken from the public
 * fields. All three are sent as strings, in that order, before the base inputs.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class GetMoneyListAPI extends BaseAPI{
    public String yearMonth;
    public String userId;
    public String page;

    @Override
    protected void putInputs() throws Exception {
        putParam("yearMonth",yearMonth);
        putParam("userId",userId);
        putParam("page",page);
        // Base inputs come last, after page.
        super.putInputs();
    }

    @Override
    protected void parseOutput(String str) throws Exception {

    }

    public GetMoneyListAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/pay/getWithdrawLog";
    }
}
