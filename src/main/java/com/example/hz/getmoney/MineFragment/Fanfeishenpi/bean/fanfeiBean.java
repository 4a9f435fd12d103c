/*
 * Maps the refund approval list; each entry carries its number, time, creator name, company,
 * content, branch and batch codes, and a status code.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean;

import java.util.List;

/**
 * 返费审批列表
 */
public class fanfeiBean {
    public List<ListDTO> list;

    public static class ListDTO {
        /** 单号 */
        public String resveredField01;
        public String addTime;
        public String addWhoName;
        /** 公司 */
        public String resveredField09;
        /** 内容 */
        public String resveredField10;
        /** "10" pending, "20" approved, "30" rejected. */
        public String examineStatus;
        /** 分公司编号 */
        public String resveredField08;
        /** 批次编号 */
        public String orderId;
    }
}
