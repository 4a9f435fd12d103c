/*
 * Maps agent payment details: one row per person with a code, name, sex, branch office, refund
 * entry and class name, two refund amounts and one reserved field.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean;

import java.util.List;

/**
 * 代理付款明细
 */
public class DailiDetailsBean {
    public List<ListDTO> list;

    public static class ListDTO {
        public String userCode;
        public String userName;
        public String userSex;
        public String branch_office_name;
        public String refund_entry_name;
        public String resveredField09;
        public String refund_amount1;
        public String refundAmount;
        public String classesName;
    }
}
