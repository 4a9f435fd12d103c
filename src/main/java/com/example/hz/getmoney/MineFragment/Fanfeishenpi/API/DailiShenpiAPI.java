/*
 * Sends an examine-status update as separate params. The caller fills orderId, resveredField01,
 * resveredField04 and approvalOpinions, and putInputs adds them after the base inputs with
 * examineType fixed at "50". FanfeiCommitAPI posts to the same path but sends a JSON body.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class DailiShenpiAPI extends BaseAPI {

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("orderId",orderId);
        putParam("resveredField01",resveredField01);
        putParam("resveredField04",resveredField04);
        putParam("approvalOpinions",approvalOpinions);
        putParam("examineType","50");
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/projectUrl/tpexamine/updateExamineStatus";
    }
    public String orderId;
    public String resveredField01;
    public String resveredField04;
    public String approvalOpinions;
    public String examineType;
    public DailiShenpiAPI(Context ctx) {
        super(ctx);
    }

}
