/*
 * Calls the getIncome endpoint without parameters of its own. The inherited putInputs supplies
 * whatever inputs the request carries.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class HowMoneyAPI extends BaseAPI{
    @Override
    protected void parseOutput(String str) throws Exception {

    }

    public HowMoneyAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/pay/getIncome";
    }
}
