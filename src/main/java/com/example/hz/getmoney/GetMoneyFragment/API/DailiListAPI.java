/*
 * Sends the agent code and status to the agent refund endpoint through BaseAPI, which gets the
 * context and loading type at construction; callers set both public fields before the request.
 */
package com.example.hz.getmoney.GetMoneyFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class DailiListAPI extends BaseAPI {
    public String intermediaryAgentCode;
    public String status;

    public DailiListAPI(Context context, String loadingType) {
        super(context, loadingType);
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("intermediaryAgentCode", intermediaryAgentCode);
        putParam("status", status);

    }

    @Override
    protected void parseOutput(String retJSON) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/basFactory/getAgentRefund";
    }
}
