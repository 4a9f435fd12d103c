/*
 * Targets /winter/sysbanner/list through the BaseAPI constructor that also takes a url from the
 * caller. It adds no parameters of its own.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class Index_tehui_API extends BaseAPI{
    public Index_tehui_API(Context context, String url) {
        super(context, url);
    }

    @Override
    public String getUrl() {
        return "/winter/sysbanner/list";
    }

    @Override
    protected void parseOutput(String str) throws Exception {
    }
}
