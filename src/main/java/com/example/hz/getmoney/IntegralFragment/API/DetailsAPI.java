/*
 * Fetches the detail of one goods item, identified by rowId.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class DetailsAPI extends BaseAPI {
    public String rowId;

    @Override
    protected void putInputs() throws Exception {
        // Only rowId is added here; super.putInputs() is not called, so BaseAPI's own putInputs
        // does not run for this request.
        putParam("rowId",rowId);
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    public DetailsAPI(Context context,String url) {
        super(context,url);
    }

    @Override
    public String getUrl() {
        return "BasGoods/goodsDetail";
    }
}
