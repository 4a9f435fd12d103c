/*
 * Sends a login request with mobile and password to the appLogin path; both public fields must be
 * set before the inputs are built.
 */
package com.example.hz.getmoney.Login.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 登录请求API
 * */
public class LoginAPI extends BaseAPI {
    public String mobile;
    public String password;
    @Override
    protected void putInputs() throws Exception {
        // These two params are added before super.putInputs() runs, unlike CheckPhoneAPI, which
        // calls the base class first.
        putParam("mobile",mobile);
        putParam("password",password);
        super.putInputs();
    }
    public LoginAPI(Context context){super(context);}
    @Override
    public String getUrl(){
        return "/adminUrl/user/appLogin";
    }
    @Override
    protected void parseOutput(String s) throws Exception {

    }
}
