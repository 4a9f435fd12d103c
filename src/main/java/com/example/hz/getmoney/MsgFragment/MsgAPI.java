/*
 * Requests one page of a user's messages from /app/message/list through BaseAPI. putInputs adds
 * userId and page ahead of the base inputs, so both must be set before sending. parseOutput reads
 * the whole reply as one MsgBean and holds it as the only element of a fixed-size mList.
 */
package com.example.hz.getmoney.MsgFragment;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.api.BaseAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MsgAPI extends BaseAPI {

public String page;
    public List<MsgBean> mList = new ArrayList<>();

    public String userId;
    public MsgAPI(Context context) {
        super(context);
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
        return "/app/message/list";
    }
}
