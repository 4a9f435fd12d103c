package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;
import com.example.hz.getmoney.api.User;

/**
 * Asks the server whether a feature should be shown for the current user.
 */
public class checklevel extends BaseAPI {

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();

        // The phone number is read from the User singleton at the time the request is built.
        putParam("phone", User.getInstance().phone);
    }

    public checklevel(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/sysDict/resultAppIfShow";
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }
}
