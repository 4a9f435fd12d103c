package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MineFragment.Bean.ShenpiBean;
import com.example.hz.getmoney.api.BaseAPI;

/**
 * Queries the approval list one page at a time, filtered by type and flag.
 */
public class ShenpiAPI extends BaseAPI {

    public String type;
    public String flag;
    public String pageSize;
    public String pageNum;
    public ShenpiBean mBean;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("type",type);
        putParam("flag",flag);
        // The page size is always 10 here. The pageSize field is not sent.
        putParam("pageSize","10");
        // pageNum selects the page. It is sent as a string.
        putParam("pageNum",pageNum);
    }

    public ShenpiAPI(Context context) {
        super(context);
    }

    @Override
    protected void parseOutput(String output) throws Exception {
        // The response is parsed into mBean, replacing any previous page.
        mBean = JSON.parseObject(output,ShenpiBean.class);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/spAdvancePaymentHeader/query";
    }
}
