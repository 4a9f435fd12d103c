/*
 * Builds the goods list query: putInputs adds the base inputs and then the five public String
 * fields under keys spelled like the fields, getUrl gives the relative path, and parseOutput turns
 * the response into an AllHaowuBean. Assign the fields before the request runs, since putInputs
 * reads them only then.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.IntegralFragment.Bean.AllHaowuBean;
import com.example.hz.getmoney.api.BaseAPI;

public class AllHaowuAPI extends BaseAPI {
    public String isFlag;
    public String pageSize;

    public String goodsName;

    public String resveredField03;

    public String pageNum;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("isFlag",isFlag);
        putParam("pageSize",pageSize);
        putParam("goodsName",goodsName);
        putParam("resveredField03",resveredField03);
        putParam("pageNum",pageNum);
    }

    /**
     * Starts as an empty bean; parseOutput replaces it with the one fastjson builds from the
     * response text.
     */
    public AllHaowuBean bean = new AllHaowuBean();
    @Override
    protected void parseOutput(String output) throws Exception {
        bean = JSON.parseObject(output,AllHaowuBean.class);
    }

    public AllHaowuAPI(Context context,String url) {
        super(context,url);
    }

    @Override
    public String getUrl() {
        return "BasGoods/queryList";
    }
}
