/*
 * Request to the province list path with no parameters: its putInputs has an empty body and skips
 * super.putInputs(), so BaseAPI's putInputs does not run for it.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class CityAPI extends BaseAPI {

    public CityAPI(Context context,String url) {
        super(context,url);
    }

    @Override
    protected void putInputs() throws Exception {

    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/winter/tpareacity/selectProvinceList";
    }
}
