package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MineFragment.Bean.PerpleMsgBean;
import com.example.hz.getmoney.api.BaseAPI;

/**
 * Fetches one user's profile and bank details by user id.
 */
public class LookPeopleMsgAPI extends BaseAPI {
    public String userId;
    public PerpleMsgBean mBean;


    @Override
    protected void putInputs() throws Exception {
        putParam("userId",userId);
        super.putInputs();
    }

    public LookPeopleMsgAPI(Context context) {
        super(context);
    }

    /**
     * Parses the whole response as a single bean. mBean stays null until a response has been
     * parsed.
     */
    @Override
    protected void parseOutput(String output) throws Exception {
        mBean = JSON.parseObject(output,PerpleMsgBean.class);

    }

    @Override
    public String getUrl() {
        return "/adminUrl/user/getInfoUserBankByUserCode";
    }
}
