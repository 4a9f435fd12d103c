/*
 * Asks the company refund endpoint for refunds by status, date string and agent code; callers fill
 * the three public fields before the request, and putInputs adds them after the base class's own
 * inputs.
 */
package com.example.hz.getmoney.GetMoneyFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class DailiListDateAPI extends BaseAPI {

    public String dateStr;
    public String intermediaryAgentCode;
    public String status;

    public DailiListDateAPI(Context context, String loadingType) {
        super(context, loadingType);
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("status", status);
        putParam("dateStr", dateStr);
        putParam("intermediaryAgentCode", intermediaryAgentCode);
    }

    @Override
    protected void parseOutput(String retJSON) throws Exception {

    }

    @Override
    public String getUrl() {
        return "basFactory/getCompanyRefund";
    }
}
