package com.example.hz.getmoney.GetMoneyFragment.Bean;

/**
 * Fee totals of GetAllMoneyAPI: all time, this month, this week ("" when none).
 */
public class TopMoneyBean {
    /**
     * Kept as text, so "" stays distinct from "0".
     */
    public String allFee;
    public String monthFee;
    public String weekFee;
}
