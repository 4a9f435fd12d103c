/*
 * Holds one pickup point's name and address as plain strings.
 */
package com.example.hz.getmoney.IntegralFragment.Bean;

/** A pickup point. */
public class TihuodianBean {
    public String pickUpPointName;
    public String pickUpPointAddr;
}
