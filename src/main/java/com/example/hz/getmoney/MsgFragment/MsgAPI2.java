/*
 * Sends the same userId and page request as MsgAPI, but to /winter/appmessage/list and with a
 * server type handed to BaseAPI. putInputs reads both fields when the request is built. The reply
 * is parsed into one MsgBean, stored as the single element of an unmodifiable mList at index 0.
 */
package com.example.hz.getmoney.MsgFragment;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.api.BaseAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MsgAPI2 extends BaseAPI {

    public String page;
    public List<MsgBean> mList = new ArrayList<>();

    public String userId;
    /**
     * serverType goes to the base class: "1" asks the second service. No page size is sent.
     */
    public MsgAPI2(Context context, String serverType) {
        super(context, serverType);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("userId", userId);
        putParam("page", page);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {
        mList = Collections.singletonList(JSON.parseObject(output, MsgBean.class));
    }

    @Override
    public String getUrl() {
        return "/winter/appmessage/list";
    }
}
