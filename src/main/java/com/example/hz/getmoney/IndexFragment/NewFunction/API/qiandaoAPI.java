/*
 * Calls loguserpoint/add with no parameters of its own. The caller's url is passed to BaseAPI's
 * two-argument constructor.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class qiandaoAPI extends BaseAPI{
    public  qiandaoAPI(Context context, String url) {
        super(context, url);
    }
    @Override
    public String getUrl() {
        return "loguserpoint/add";
    }
    @Override
    protected void parseOutput(String str) throws Exception {

    }
}
