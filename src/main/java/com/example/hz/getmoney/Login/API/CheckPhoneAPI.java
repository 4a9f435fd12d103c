/*
 * Checks with the server whether a mobile number can be used by sending mobile and isRegister to
 * the validateMobile path; the reply body is not read into any field.
 */
package com.example.hz.getmoney.Login.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 验证手机号是否可用
 * */
public class CheckPhoneAPI extends BaseAPI {
    /**
     * Set both public fields before the request runs, because putInputs reads them when the inputs
     * are built.
     */
    public String mobile;
    public String isRegister;
    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("mobile",mobile);
        putParam("isRegister",isRegister);
    }
    public CheckPhoneAPI(Context context){super(context);}
    @Override
    public String getUrl(){
        return "/adminUrl/user/validateMobile";
    }
    @Override
    protected void parseOutput(String json) throws Exception {

    }
}
