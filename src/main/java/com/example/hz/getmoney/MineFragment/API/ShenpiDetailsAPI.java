package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MineFragment.Bean.ShenpiDetailsBean;
import com.example.hz.getmoney.api.BaseAPI;

/**
 * Loads the examine details for a single order.
 */
public class ShenpiDetailsAPI extends BaseAPI {

    public String orderId;
    public ShenpiDetailsBean mBean;

    @Override
    protected void putInputs() throws Exception {
        // Base inputs are added first, then the order id.
        super.putInputs();

        putParam("orderId",orderId);
    }

    public ShenpiDetailsAPI(Context context) {
        super(context);
    }

    @Override
    protected void parseOutput(String output) throws Exception {
        // The whole response is parsed into mBean.
        mBean = JSON.parseObject(output,ShenpiDetailsBean.class);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/tpexamine/examineListApp";
    }
}
