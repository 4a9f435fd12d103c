package com.example.hz.getmoney.GetMoneyFragment.Bean;

/**
 * One class (shift group) of a batch (GetTypeAPI).
 */
public class leijitypebean {
    /**
     * Both name and code are kept as the text sent.
     */
    public String className;
    public String classCode;
}
