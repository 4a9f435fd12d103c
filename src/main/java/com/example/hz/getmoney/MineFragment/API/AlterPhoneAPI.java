package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * Changes the user's phone number. The request sends the mobile number, the message code, the user
 * id and both passwords.
 */
public class AlterPhoneAPI extends BaseAPI{
    public String mobile;
    public String msgNum;
    public String userId;
    public String oldPwd;
    public String newPwd;
    @Override
    protected void putInputs() throws Exception {
        putParam("mobile",mobile);
        putParam("msgNum",msgNum);
        putParam("userId",userId);
        putParam("oldPwd",oldPwd);
        putParam("newPwd",newPwd);
        // The base inputs are added after this class's own parameters.
        super.putInputs();
    }

    public AlterPhoneAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/adminUrl/user/updatePhone";
    }

    /**
     * The response body is not read.
     */
    @Override
    protected void parseOutput(String output) throws Exception {

    }


}
