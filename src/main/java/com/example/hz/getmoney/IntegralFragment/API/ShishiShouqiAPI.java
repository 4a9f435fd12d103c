/*
 * Request to winter/baslotterydraw/draw for the entry named by rowId, which is added after
 * BaseAPI's own inputs.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class ShishiShouqiAPI extends BaseAPI {
    /**
     * Sent under the key "rowId"; it is read only when putInputs runs, so assign it before the
     * request.
     */
    public String rowId;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("rowId",rowId);
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    public ShishiShouqiAPI(Context context,String url) {
        super(context,url);
    }

    @Override
    public String getUrl() {
        return "winter/baslotterydraw/draw";
    }
}
