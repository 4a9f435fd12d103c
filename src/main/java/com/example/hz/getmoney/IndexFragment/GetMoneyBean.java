package com.example.hz.getmoney.IndexFragment;

import java.util.List;

/**
 * 提现记录: one month's withdrawals and their total.
 */
public class GetMoneyBean {
    /**
     * The total comes as sent. It is not summed from logs here.
     */
    public String totalMoney;
    public List<LogsBean> logs;

    public static class LogsBean {
        public String orderNumber;
        /** When it was applied for, "yyyy-MM-dd HH:mm:ss". */
        public String resveredField10;
        public String withdrawMoney;
        public String bankName;
        /** "1" done, "0" failed, anything else under way. */
        public String applyStatus;
    }
}
