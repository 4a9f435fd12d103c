package com.example.hz.getmoney.IntegralFragment.Bean;

import java.util.ArrayList;
import java.util.List;

/** One month of the points log from loguserpoint/list, with the month's sums gained and spent. */
public class JifenliebiaotBean {
    /**
     * Starts empty, so a month without entries still gives a list.
     */
    public List<DataBean> data = new ArrayList<>();
    /**
     * The month's sums come from the server as text; nothing recomputes them from data.
     */
    public String addNum;
    public String reduceNum;

    public static class DataBean {
        public String changeTime;
        /** "1" gained, "2" spent. */
        public String changeType;
        public String changePoints;
        public String changeReason;
    }
}
