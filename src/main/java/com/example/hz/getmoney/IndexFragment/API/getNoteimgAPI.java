/*
 * Requests the /adminUrl/user/captcha endpoint for the phone number held in the public mobile
 * field.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class getNoteimgAPI extends BaseAPI{
    public String mobile;
    @Override
    protected void putInputs() throws Exception {
        // Base inputs are added before mobile.
        super.putInputs();
        putParam("mobile",mobile);
    }

    public getNoteimgAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/adminUrl/user/captcha";
    }

    @Override
    protected void parseOutput(String str) throws Exception {

    }
}
