package com.example.hz.getmoney.GetMoneyFragment.Bean;

/**
 * One person's row of a refund entry (LeijiDakalistAPI).
 */
public class dakaBean {
    /**
     * One row per person. Statuses and amounts are kept as text.
     */
    public String userName;
    public String zzStatus;
    public String targetCompleteTime;
    public String refundCompleteTime;
    public String userCode;
    public String refundAmount;
    public String userSex;
    public String ffStatus;
}
