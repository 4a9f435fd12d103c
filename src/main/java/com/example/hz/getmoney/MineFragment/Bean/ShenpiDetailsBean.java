/*
 * Wraps an approvalInfo object whose type declares no fields.
 */
package com.example.hz.getmoney.MineFragment.Bean;

/**
 * 审批详情
 */
public class ShenpiDetailsBean {
    public ApprovalInfoBean approvalInfo;

    public static class ApprovalInfoBean {
    }
}
