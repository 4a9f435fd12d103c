package com.example.hz.getmoney.IndexFragment.NewFunction.Bean;

/** A prize the user won on the lucky panel. */
public class WodeJiangpinBean {
    /**
     * Codes, names and times are kept as the text sent. None is parsed here.
     */
    public String integralTurntableCode;
    public String integralTurntableName;
    public String joinTime;
    /** Picture URL. */
    public String resveredField01;
    /** "00" nothing to exchange, "10" rights, other values goods. */
    public String resveredField02;
    /** "0" not yet exchanged. */
    public String resveredField03;
    /** Points. */
    public String resveredField04;
}
