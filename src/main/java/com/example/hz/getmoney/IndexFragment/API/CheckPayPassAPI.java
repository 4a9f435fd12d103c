/*
 * Sends a pay password, the user id and the current user's phone to the validatePayPassword
 * endpoint under /adminUrl.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;
import com.example.hz.getmoney.api.User;

public class CheckPayPassAPI extends BaseAPI{
    public String mobile;
    public String userId;
    public String passwordPay;

    @Override
    protected void putInputs() throws Exception {
        // Here the base inputs go in first, before this class's own parameters.
        super.putInputs();
        putParam("passwordPay",passwordPay);
        putParam("userId",userId);
        // Mobile comes from the User singleton's phone, not from a field of this class.
        putParam("mobile", User.getInstance().phone);
    }

    @Override
    protected void parseOutput(String str) throws Exception {

    }

    public CheckPayPassAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/adminUrl/user/validatePayPassword";
    }
}
