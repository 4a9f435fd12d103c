/*
 * Maps the agent payment approval list: each entry has a new refund amount, a batch name and code,
 * and two reserved fields, the last being the approval number.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean;

import java.util.List;

/**
 * 代理付款审批列表
 */
public class DailiBean {
    public List<SpListDTO> spList;

    public static class SpListDTO {
        public String refundAmountNew;
        public String batchName;
        public String batchCode;
        public String resveredField06;
        /** 审批单号 */
        public String resveredField10;
    }
}
