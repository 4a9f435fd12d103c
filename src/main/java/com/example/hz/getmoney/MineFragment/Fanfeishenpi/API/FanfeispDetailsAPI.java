/*
 * Requests a page of batch detail rows filtered by batchCode and branchCode. putInputs reads the
 * public fields when the request is built and adds paging and both filters as params for the path
 * from getUrl, so set them before the request runs.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class FanfeispDetailsAPI extends BaseAPI {

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        // Page 1 of 50 unless the caller sets pageSize or pageNum.
        putParam("pageSize",pageSize);
        putParam("pageNum",pageNum);
        putParam("batchCode",batchCode);
        putParam("branchCode",branchCode);
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/prodapi/spring-boot/winter/tpbatchdetail/list";
    }

    /**
     * Paging values are strings passed to putParam unchanged; for the third page of 20 rows, set
     * pageNum to "3" and pageSize to "20".
     */
    public String pageSize = "50";
    public String pageNum = "1";
    public String batchCode;
    public String branchCode;
    public FanfeispDetailsAPI(Context ctx) {
        super(ctx);
    }

}
