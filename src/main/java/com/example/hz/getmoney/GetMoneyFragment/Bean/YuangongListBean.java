/*
 * Holds one job record parsed from JSON: factory, batch, dates, status, check-in and shift fields
 * as strings, plus the job's refund entries with amounts, targets and completion times.
 */
package com.example.hz.getmoney.GetMoneyFragment.Bean;

import java.util.List;

/**
 * One of the employee's own jobs (YuangongListAPI) with its refund entries.
 */
public class YuangongListBean {
    public String inFactoryName;
    public String inBatch;
    public String inTime;
    public String userStatus;
    public String isPhysicalExamination;
    public String physicalTime;
    public String outTime;
    public String deadline;
    public String punckNum;
    public String punckNumType;
    public String onJobNum;
    public String classesName;
    public List<RefundListBean> refundList;

    public static class RefundListBean {
        public String refundEntryName;
        public String refundStatus;
        public String refundAmount;
        public String refundEntryTarget;
        public String targetCompleteTime;
        public String refundCompleteTime;
    }

    /**
     * Pairs an entry name and status with a single RefundListBean rather than with a list.
     */
    public static class testbean {
        public String refundEntryName;
        public String refundStatus;
        public RefundListBean refundList;
    }
}
