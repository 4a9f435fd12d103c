/*
 * Maps the older approval list reply: a list of entries with company and contract names, salary
 * count, advanced and arrears amounts, file name, creation time, two status fields and a seen
 * flag.
 */
package com.example.hz.getmoney.MineFragment.Bean;

import java.util.List;

/**
 * 审批列表(旧接口)
 */
public class ShenpiBeanOld {
    public List<ApprovalListBean> approvalList;

    public static class ApprovalListBean {
        public String titleCompany;
        public String salaryNumber;
        public String contractName;
        public String advancedAmount;
        public String companyName;
        public String fileName;
        public String createTime;
        public String historyArrearsAmount;
        public String approvalStatusValue;
        /** "1", "3", "4" or "6": the status colour. */
        public String approvalStatus;
        /** "0" while unseen. */
        public String isSeen;
    }
}
