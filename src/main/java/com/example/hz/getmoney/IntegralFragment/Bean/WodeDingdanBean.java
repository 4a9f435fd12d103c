package com.example.hz.getmoney.IntegralFragment.Bean;

/** One of the user's exchange orders. */
public class WodeDingdanBean {
    /**
     * Any resveredField03 other than "1" means there is no pickup code.
     */
    public String orderNo;
    public String goodsName;
    public String addTime;
    public String goodsPrice;
    /** Picture URL. */
    public String resveredField01;
    /** "1": goods to pick up with a code. */
    public String resveredField03;
}
