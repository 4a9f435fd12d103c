package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * Checks the SMS code sent to a mobile number. Only success or failure matters, so no output is
 * parsed.
 */
public class CheckVerityAPI extends BaseAPI {
    public String mobile;
    public String msgNum;

    @Override
    protected void putInputs() throws Exception {
        // Base inputs go in before the mobile number and the code.
        super.putInputs();
        putParam("mobile", mobile);
        putParam("msgNum", msgNum);
    }

    public CheckVerityAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/adminUrl/user/validatePhoneMessage";
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }
}
