package com.example.hz.getmoney.IntegralFragment.Bean;

import java.util.ArrayList;
import java.util.List;

/** One page of goods or rights from BasGoods/queryList: {"data":[...]}. */
public class AllHaowuBean {
    /**
     * Starts empty, so a response without "data" still gives a list to size and iterate.
     */
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        public String rowId;
        public String goodsCode;
        public String goodsName;
        public String goodsRealPrice;
        public String goodsPointsPrice;
        /** Exchanged count. */
        public String resveredField01;
        /** Picture URL. */
        public String resveredField02;
    }
}
