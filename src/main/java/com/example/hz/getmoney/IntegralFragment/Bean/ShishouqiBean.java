package com.example.hz.getmoney.IntegralFragment.Bean;

/** A draw's detail from winter/baslotterydraw/detail. */
public class ShishouqiBean {
    /**
     * Plain text fields only; both pictures are loaded from their URLs elsewhere.
     */
    public String lotteryDrawName;
    public String lotteryPrice;
    public String drawTimes;
    public String lotteryDrawPic;
    /** Picture of the prize's details. */
    public String lotteryDrawDesc;
    /** Rules text. */
    public String resveredField01;
    /** Market price. */
    public String resveredField02;
}
