/*
 * Calls tpintegralturntabledetails/codeList with no parameters of its own. The caller's url goes
 * to the two-argument BaseAPI constructor, and getUrl returns a path with no leading slash.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class Cj_wodejiangpinAPI extends BaseAPI{
    public Cj_wodejiangpinAPI(Context context, String url) {
        super(context, url);
    }
    @Override
    public String getUrl() {
        return "tpintegralturntabledetails/codeList";
    }
    @Override
    protected void parseOutput(String str) throws Exception {

    }
}
