/*
 * Builds a request for the detail rows of one batch. The caller sets batchCode, resveredField06
 * and resveredField10 before the request runs, and putInputs adds them as params along with a
 * fixed first page of 1000 rows. getUrl supplies the endpoint path.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class DailiDetailsAPI extends BaseAPI {

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("batchCode",batchCode);
        putParam("resveredField06",resveredField06);
        putParam("resveredField10",resveredField10);
        putParam("pageSize","1000");
        putParam("pageNum","1");
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/prodapi/spring-boot/userRefund/selectFeeListDetail";
    }
    public String batchCode;
    public String resveredField06;
    public String resveredField10;
    public DailiDetailsAPI(Context ctx) {
        super(ctx);
    }

}
