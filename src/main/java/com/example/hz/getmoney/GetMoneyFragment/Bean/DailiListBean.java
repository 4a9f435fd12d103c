package com.example.hz.getmoney.GetMoneyFragment.Bean;

import java.util.List;

/**
 * Agent refunds by month (DailiListAPI): the totals arrived and remaining, and one row per month.
 */
public class DailiListBean {
    public String totalInAmount;
    public String totalEndAmount;
    public List<ListBean> list;

    /**
     * One month: its label and the amounts arrived and remaining.
     */
    public static class ListBean {
        public String dateStr;
        public String inAmount;
        public String endAmount;
    }
}
