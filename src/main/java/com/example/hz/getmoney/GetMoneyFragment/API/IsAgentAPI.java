/*
 * Asks whether the current user is an agent; it adds no inputs of its own, and GetMoneyFragment
 * parses the reply into IsAgent.
 */
package com.example.hz.getmoney.GetMoneyFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class IsAgentAPI extends BaseAPI {

    public IsAgentAPI(Context context, String loadingType) {
        super(context, loadingType);
    }
    @Override
    protected void parseOutput(String retJSON) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/basuser/isAgent";
    }
}
