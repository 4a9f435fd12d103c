/*
 * Requests batch and refund details for one factory batch: callers set factoryCode and batchCode,
 * and putInputs adds them after BaseAPI's inputs.
 */
package com.example.hz.getmoney.GetMoneyFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;
import com.example.hz.getmoney.api.User;

public class FanfeiDetailsAPI extends BaseAPI {
    public String factoryCode;
    public String batchCode;
    public String intermediaryAgentCode;
    public FanfeiDetailsAPI(Context context, String loadingType) {
        super(context, loadingType);
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("factoryCode",factoryCode);
        putParam("batchCode",batchCode);
        // The agent code sent is the current user's phone, read from the User singleton each time
        // inputs are built.
        putParam("intermediaryAgentCode", User.getInstance().phone);
    }

    @Override
    protected void parseOutput(String retJSON) throws Exception {

    }

    @Override
    public String getUrl() {
        return "basFactory/getBatchAndRefundDetail";
    }
}
