/*
 * Maps approval progress as a list of steps, each with a time, a status code and the approver's
 * name.
 */
package com.example.hz.getmoney.MineFragment.Bean;

import java.util.List;

/**
 * 审批进度
 */
public class ShenpiDetails {
    public List<ListBean> list;

    public static class ListBean {
        public String addTime;
        /** 00 待审批, 10 审批中, 20 审批通过, 30 审批拒绝, 40 弃审. */
        public String examineStatus;
        public String examineUserName;
    }
}
