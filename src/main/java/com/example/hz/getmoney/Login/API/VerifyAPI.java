/*
 * Asks the server to send a verification code. putInputs adds mobile, isRegister and captcha, then
 * calls the base class's inputs, and the request goes to the sendMessage path. No field is filled
 * from the response.
 */
package com.example.hz.getmoney.Login.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 请求验证码
 * */
public class VerifyAPI extends BaseAPI {
    public String mobile;
    public String isRegister;
    public String captcha;
    @Override
    protected void putInputs() throws Exception {
        putParam("mobile",mobile);
        putParam("isRegister",isRegister);
        putParam("captcha",captcha);
        super.putInputs();
    }
    public VerifyAPI(Context context){super(context);}
    @Override
    protected void parseOutput(String json) throws Exception {
        super.putInputs();
    }
    @Override
    public String getUrl(){
        return "/adminUrl/user/sendMessage";
    }

}
