package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

import java.io.File;

/**
 * Updates the user's name, sex and avatar file for the given user id.
 */
public class UpdateMsgAPI extends BaseAPI {
    public String userId;
    public File file;
    public String username;
    public String sex;

    @Override
    protected void putInputs() throws Exception {
        putParam("userId",userId);
        // Passing a File value makes the base class include the file in the request.
        putParam("file",file);
        putParam("username",username);
        putParam("sex",sex);
        // Base inputs are added after this class's own parameters.
        super.putInputs();
    }

    public UpdateMsgAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/adminUrl/user/updateUserInfo";
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }
}
