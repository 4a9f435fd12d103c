/*
 * Sends the qianZi field to the updateQianZi endpoint under /ssxUrl/infoUserBank. qianZi is the
 * only parameter this class adds.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class UploadQmAPI extends BaseAPI {
    public String qianZi;
    @Override
    protected void putInputs() throws Exception {
        // Base inputs go in first, then qianZi.
        super.putInputs();
        putParam("qianZi",qianZi);
    }

    @Override
    protected void parseOutput(String str) throws Exception {

    }

    public UploadQmAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/infoUserBank/updateQianZi";
    }
}
