/*
 * A plain holder filled from JSON: a batch's date, status, counts and money amounts, all as
 * strings, plus its refund entries with their own counts and status.
 */
package com.example.hz.getmoney.GetMoneyFragment.Bean;

import java.util.List;

/**
 * One batch's refund detail (FanfeiDetailsAPI) and its refund entries.
 */
public class FanfeiDetailsBean {
    public String pcDate;
    public String totalCount;
    public String status;
    public String inCount;
    public String outCount;
    public String ReturnedMoney;
    public String totalMoney;
    public String endMoney;
    public String inMoney;
    public List<RefundDetailBean> refundDetail;

    public static class RefundDetailBean {
        public String refundEntryName;
        public String finishCount;
        public String inCount;
        public String endCount;
        public String status;
    }
}
