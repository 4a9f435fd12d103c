package com.example.hz.getmoney.MineFragment.Fanfeishenpi.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * Lists the detail lines of a batch for one branch.
 */
public class FanfeispDetailsAPI extends BaseAPI {

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        // The pageSize and pageNum fields are ignored; a fixed first page of 50 is sent, so longer
        // batches are cut off.
        putParam("pageSize","50");
        putParam("pageNum","1");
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

    public String pageSize;
    public String pageNum;
    public String batchCode;
    public String branchCode;
    public FanfeispDetailsAPI(Context ctx) {
        super(ctx);
    }

}
