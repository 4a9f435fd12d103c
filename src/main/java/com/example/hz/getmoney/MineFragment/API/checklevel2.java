package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * Requests the upcoming examine list. It sends only the base inputs and does not parse the
 * response.
 */
public class checklevel2 extends BaseAPI {

    public checklevel2(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/tpexamine/upComingListApp";
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }
}
