/*
 * Request to the city list path that sends one province value, added after BaseAPI's own inputs.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class City2API extends BaseAPI {

    /**
     * Sent as the "province" parameter; it is read only when putInputs runs, so assign it before
     * sending.
     */
    public String province;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("province",province);
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    public City2API(Context context,String url) {
        super(context,url);
    }

    @Override
    public String getUrl() {
        return "/winter/tpareacity/selectCitiesList";
    }
}
