/*
 * Asks the server whether a user's login is still valid by sending userId to the validate path;
 * this class reads nothing back from the reply.
 */
package com.example.hz.getmoney.Login.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 验证登录是否过期的API
 * */
public class CheckloginAPI extends BaseAPI {
    public String userId;
    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("userId",userId);
    }

    public CheckloginAPI(Context context){ super(context);}

    @Override
    public String getUrl(){
        return "/adminUrl/user/validate";
    }

    @Override
    protected void parseOutput(String s) throws Exception {

    }
}
