package com.example.hz.getmoney.IndexFragment;

import java.util.List;

/**
 * 收入明细: one month's income entries.
 */
public class InMonetBean {
    public List<list> incomeDetailList;

    public static class list {
        /** When it was paid, "yyyy-MM-dd HH:mm". */
        public String resveredField10;
        /** The payment's number. */
        public String resveredField02;
        /**
         * The amount paid, kept as the text sent.
         */
        public String realSalary;
    }
}
