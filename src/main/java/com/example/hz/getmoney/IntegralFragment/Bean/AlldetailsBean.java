/*
 * Maps the goods detail reply: a data object holding one item's code, name, real and points
 * prices, exchanged count, picture and HTML description.
 */
package com.example.hz.getmoney.IntegralFragment.Bean;

/** One item from BasGoods/goodsDetail: {"data":{...}}. */
public class AlldetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the item in AllHaowuBean, this one has no rowId but adds goodsDesc.
     */
    public static class DataBean {
        public String goodsCode;
        public String goodsName;
        public String goodsRealPrice;
        public String goodsPointsPrice;
        /** Exchanged count. */
        public String resveredField01;
        /** Picture URL. */
        public String resveredField02;
        /** Description, HTML. */
        public String goodsDesc;
    }
}
