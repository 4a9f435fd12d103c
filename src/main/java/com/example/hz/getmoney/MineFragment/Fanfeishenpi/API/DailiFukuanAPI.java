/*
 * Requests a list for one user: putInputs sends userCode, which the caller must set first, with a
 * fixed type "1" and page 1 of size 1000, to the path from getUrl.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class DailiFukuanAPI extends BaseAPI {

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("type","1");
        putParam("pageSize","1000");
        putParam("pageNum","1");
        putParam("userCode",userCode);
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/prodapi/spring-boot/userRefund/userRefundApp";
    }
public String userCode;
    public DailiFukuanAPI(Context ctx) {
        super(ctx);
    }

}
