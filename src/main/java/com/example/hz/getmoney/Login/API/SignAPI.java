/*
 * Sends a registration request with mobile, password and msgNum to the register path. The three
 * params are added before the base class's own inputs.
 */
package com.example.hz.getmoney.Login.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 注册请求API
 * */
public class SignAPI extends BaseAPI {
    public String mobile;
    /**
     * The password is sent exactly as it was set; this class does no hashing or checking.
     */
    public String password;
    public String msgNum;
    @Override
    protected void putInputs() throws Exception {
        putParam("mobile",mobile);
        putParam("password",password);
        putParam("msgNum",msgNum);
        super.putInputs();
    }
    public SignAPI(Context context){super(context);}
    @Override
    public String getUrl(){
        return "/adminUrl/user/register";
    }
    @Override
    protected void parseOutput(String json) throws Exception {

    }

}
