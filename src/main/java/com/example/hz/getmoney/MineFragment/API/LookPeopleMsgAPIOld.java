package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MineFragment.Bean.appUserOld;
import com.example.hz.getmoney.api.BaseAPI;

import java.util.Collections;
import java.util.List;

/**
 * Fetches user info and exposes it as a list.
 */
public class LookPeopleMsgAPIOld extends BaseAPI {
    public String userId;
    public List<appUserOld> mList;


    @Override
    protected void putInputs() throws Exception {
        putParam("userId",userId);
        super.putInputs();
    }

    public LookPeopleMsgAPIOld(Context context) {
        super(context);
    }

    /**
     * The response holds one object. It is wrapped in a one-element list, and that list cannot be
     * modified.
     */
    @Override
    protected void parseOutput(String output) throws Exception {
        mList = Collections.singletonList(JSON.parseObject(output,appUserOld.class));

    }

    @Override
    public String getUrl() {
        return "/app/user/info";
    }
}
