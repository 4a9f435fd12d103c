package com.example.hz.getmoney.IntegralFragment.Bean;

/** An open draw from winter/baslotterydraw/list. */
public class DouzaiwanBean {
    public String rowId;
    public String lotteryDrawName;
    /**
     * Both prices stay as text; nothing here parses them.
     */
    public String lotteryPrice;
    public String lotteryDrawPic;
    /** Market price. */
    public String resveredField02;
}
