package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MineFragment.Bean.ShenpiBeanOld;
import com.example.hz.getmoney.api.BaseAPI;

/**
 * Queries approval info by type, flag and page.
 */
public class ShenpiAPIOld extends BaseAPI {

    public String type;
    public String flag;
    public String page;
    public ShenpiBeanOld mBean;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("type",type);
        putParam("flag",flag);
        putParam("page",page);
    }

    /**
     * The base class receives the url passed in, although getUrl returns a fixed path.
     */
    public ShenpiAPIOld(Context context, String url) {
        super(context, url);
    }

    @Override
    protected void parseOutput(String output) throws Exception {
        // The result replaces mBean on each successful parse.
        mBean = JSON.parseObject(output,ShenpiBeanOld.class);
    }

    @Override
    public String getUrl() {
        return "/app/approval/approvalInfo";
    }
}
