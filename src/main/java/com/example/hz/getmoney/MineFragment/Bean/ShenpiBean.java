package com.example.hz.getmoney.MineFragment.Bean;

import java.util.List;

/**
 * 工资/垫付审批列表
 */
public class ShenpiBean {
    /**
     * Not initialised, so spList stays null, not empty, when the response leaves it out.
     */
    public List<SpListBean> spList;

    public static class SpListBean {
        public String code;
        public String companyName;
        public String money;
        public String excelName;
        /** The attachment's address; its last three letters pick the viewer. */
        public String excelAdress;
        public String Time;
        public String payCount;
        public String oweMoney;
        /** "10" pending, "20" approved, "30" rejected. */
        public String examineStatus;
    }
}
