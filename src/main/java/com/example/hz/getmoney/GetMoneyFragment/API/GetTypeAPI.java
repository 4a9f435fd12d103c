/*
 * Fetches the class list for a factory batch from the caller-set factoryCode and batchCode.
 */
package com.example.hz.getmoney.GetMoneyFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class GetTypeAPI extends BaseAPI {
    public String factoryCode;
    public String batchCode;
    public GetTypeAPI(Context context, String loadingType) {
        super(context, loadingType);
    }

    @Override
    protected void putInputs() throws Exception {
        // The two parameters are put before super.putInputs(), the reverse of the order most
        // requests in this package use.
        putParam("factoryCode",factoryCode);
        putParam("batchCode",batchCode);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String retJSON) throws Exception {

    }

    @Override
    public String getUrl() {
        return "basFactory/getClassList";
    }
}
