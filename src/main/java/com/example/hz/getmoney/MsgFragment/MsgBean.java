/*
 * The message list answer: appMessageList holds the entries, each a Msg made of plain strings.
 */
package com.example.hz.getmoney.MsgFragment;

import java.io.Serializable;
import java.util.List;

/**
 * 消息列表
 */
public class MsgBean {
    public List<Msg> appMessageList;

    /**
     * Implements Serializable so a Msg can be put in an Intent extra for a detail screen.
     */
    public static class Msg implements Serializable {
        /** "1", "5" or "6": which detail screen opens. */
        public String msgType;
        public String createTime;
        public String money;
        public String bankSummary;
        public String transactionType;
        public String realname;
        public String companyName;
        public String payer;
    }
}
