package com.example.hz.getmoney.GetMoneyFragment.Bean;

import java.util.List;

/**
 * Agent refunds of one month by firm (DailiListDateAPI): each firm with its batches.
 */
public class FirmListBean {
    public List<ListBean> list;
    public String inAmount;
    public String endAmount;

    public static class ListBean {
        public String factoryCode;
        public String factoryName;
        public String inAmount;
        public String endAmount;
        /**
         * May be null. FirmListAdapter then counts the firm as having no batches.
         */
        public List<BatchBean> batchList;
    }

    /**
     * One batch of a firm. batchCode opens its detail.
     */
    public static class BatchBean {
        public String batchCode;
        public String pcDate;
        public String status;
    }
}
