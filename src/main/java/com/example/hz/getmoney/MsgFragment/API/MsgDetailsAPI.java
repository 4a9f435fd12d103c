/*
 * Builds a request to the "userRefund/selectUserRefundList" path. putInputs sends the base
 * parameters first, then userCode, batchCode and resveredField02, so those public fields must be
 * set before the request runs. parseOutput is empty, so only the listener sees the response.
 */
package com.example.hz.getmoney.MsgFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class MsgDetailsAPI extends BaseAPI {

    public String resveredField02;
    public String batchCode;
    public String userCode;
    public MsgDetailsAPI(Context context, String version) {
        super(context, version);
    }

    @Override
    protected void parseOutput(String response) throws Exception {

    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("userCode",userCode);
        putParam("batchCode",batchCode);
        putParam("resveredField02",resveredField02);
    }

    @Override
    public String getUrl() {
        return "userRefund/selectUserRefundList";
    }
}
