/*
 * Queries pickup points for one province and city; putInputs adds BaseAPI's inputs first, then
 * both values.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class TihuodianAPI extends BaseAPI {
    /**
     * Both are sent under keys of the same names and are read only when putInputs runs, so set
     * them before the request starts.
     */
    public String province;
    public String city;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("province",province);
        putParam("city",city);
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    public TihuodianAPI(Context context,String url) {
        super(context,url);
    }

    @Override
    public String getUrl() {
        return "baspickup/queryList";
    }
}
