/*
 * Request to BasGoods/goodsPurchase carrying one goodsCode, which is added after BaseAPI's own
 * inputs.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class YanzhengAPI extends BaseAPI {
    /**
     * Sent under the key "goodsCode"; it is read only when putInputs runs, so assign it before the
     * request.
     */
    public String goodsCode;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("goodsCode",goodsCode);
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    public YanzhengAPI(Context context,String url) {
        super(context,url);
    }

    @Override
    public String getUrl() {
        return "BasGoods/goodsPurchase";
    }
}
