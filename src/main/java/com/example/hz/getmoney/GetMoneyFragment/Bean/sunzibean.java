/*
 * Wraps one name, set by the constructor and only readable afterwards.
 */
package com.example.hz.getmoney.GetMoneyFragment.Bean;

public class sunzibean  {
    private String mName;

    public sunzibean(String name) {
        this.mName = name;
    }

    public String getName() {
        return mName;
    }
}
