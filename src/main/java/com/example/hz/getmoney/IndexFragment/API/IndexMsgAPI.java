/*
 * Calls the messageNotification endpoint under /app/dict with no parameters of its own, so the
 * inherited putInputs supplies all inputs.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class IndexMsgAPI extends BaseAPI{

    @Override
    protected void parseOutput(String str) throws Exception {

    }

    public IndexMsgAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/app/dict/messageNotification";
    }
}
