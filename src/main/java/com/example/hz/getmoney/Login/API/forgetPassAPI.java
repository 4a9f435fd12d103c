/*
 * Sends a reset-password request with mobile, the new password and msgNum to the forgetPassword
 * path, adding them before the base class's own inputs.
 */
package com.example.hz.getmoney.Login.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 忘记密码
 * */
public class forgetPassAPI extends BaseAPI {
    public String mobile;
    public String password;
    public String msgNum;
    @Override
    protected void putInputs() throws Exception {
        putParam("mobile",mobile);
        // The password field goes out under the key newPwd, so the server sees a different name
        // than the field and than the one SignAPI and LoginAPI use.
        putParam("newPwd",password);
        putParam("msgNum",msgNum);
        super.putInputs();
    }
    public forgetPassAPI(Context context){super(context);}
    @Override
    public String getUrl(){
        return "/adminUrl/user/forgetPassword";
    }
    @Override
    protected void parseOutput(String json) throws Exception {

    }
}
