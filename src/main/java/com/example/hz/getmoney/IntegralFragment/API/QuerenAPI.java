/*
 * Places a point order: putInputs adds BaseAPI's inputs, then goodsCode, isGoodsType, turnType,
 * pickUpPlace and telNum under keys of the same names.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class QuerenAPI extends BaseAPI {
    /**
     * All five are plain strings read when putInputs runs, so assign them before sending; putParam
     * is called in a different order from the field declarations, but each key matches its own
     * field.
     */
    public String isGoodsType;
    public String goodsCode;
    public String turnType;

    public String pickUpPlace;
    public String telNum;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("goodsCode",goodsCode);
        putParam("isGoodsType",isGoodsType);
        putParam("turnType",turnType);
        putParam("pickUpPlace",pickUpPlace);
        putParam("telNum",telNum);
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    public QuerenAPI(Context context,String url) {
        super(context,url);
    }

    @Override
    public String getUrl() {
        return "tppointorderheader/pointOrder";
    }
}
