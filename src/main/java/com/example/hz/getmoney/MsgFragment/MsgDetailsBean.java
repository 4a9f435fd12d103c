/*
 * One refund message's detail as plain strings: amount, firm, entry, two times and batch code.
 */
package com.example.hz.getmoney.MsgFragment;

/**
 * 返费消息详情
 */
public class MsgDetailsBean {
    public String refundAmount;
    public String factoryName;
    public String refundEntryName;
    public String targetCompleteTime;
    public String refundCompleteTime;
    public String batchCode;
}
