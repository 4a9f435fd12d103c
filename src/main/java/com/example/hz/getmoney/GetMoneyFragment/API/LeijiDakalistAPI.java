/*
 * Requests refund entry details for one batch by entry name, status, class and user code; callers
 * set the five public fields, and the agent code comes from the logged-in user.
 */
package com.example.hz.getmoney.GetMoneyFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;
import com.example.hz.getmoney.api.User;

public class LeijiDakalistAPI extends BaseAPI {
    public String refundEntryName;
    public String batchCode;
    public String status;
    public String classCode;
    public String userCode;
    public LeijiDakalistAPI(Context context, String loadingType) {
        super(context, loadingType);
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("refundEntryName", refundEntryName);
        // Read from the User singleton's phone when inputs are built, so no field sets it.
        putParam("intermediaryAgentCode",User.getInstance().phone);
        putParam("batchCode",batchCode);
        putParam("status",status);
        putParam("classCode",classCode);
        putParam("userCode",userCode);
    }

    @Override
    protected void parseOutput(String retJSON) throws Exception {

    }

    @Override
    public String getUrl() {
        return "basFactory/getRefundEntryDetal";
    }
}
