/*
 * One line of a refund batch as the approval screens receive it. Every field is a plain string,
 * the amount included.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean;

/**
 * 返费批次明细
 */
public class fanfeispDetailsBean {
    public String batchCode;
    public String batchLineCode;
    public String userSex;
    public String classesName;
    public String refundEntryTarget;
    public String postName;
    public String refundWayName;
    public String refundAmount;
    /** "Y" shows as active. */
    public String deleteFlag;
}
