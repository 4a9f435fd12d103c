/*
 * Requests findIncomeDetail with yearMonth, userId and page, then parseOutput stores the reply in
 * mList. mList stays an empty ArrayList until that happens.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.IndexFragment.InMonetBean;
import com.example.hz.getmoney.api.BaseAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InMoneyListAPI extends BaseAPI{
    public String yearMonth;
    public String userId;
    public String page;
    public List<InMonetBean> mList = new ArrayList<InMonetBean>();
    @Override
    protected void putInputs() throws Exception {
        putParam("yearMonth",yearMonth);
        putParam("userId",userId);
        putParam("page",page);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String str) throws Exception {
        // The whole response is read as one InMonetBean object, not as an array.
        InMonetBean item = JSON.parseObject(str,InMonetBean.class);
        // mList becomes an immutable one-element list. Its size is 1 after a parse, and calling
        // add or remove on it throws UnsupportedOperationException.
        mList = Collections.singletonList(item);
    }

    public InMoneyListAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/pay/findIncomeDetail";
    }
}
