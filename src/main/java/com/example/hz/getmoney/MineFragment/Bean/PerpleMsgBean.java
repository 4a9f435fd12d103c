package com.example.hz.getmoney.MineFragment.Bean;

/**
 * 用户信息
 */
public class PerpleMsgBean {
    /**
     * Null when the response lacks infoUserBank; every user field sits inside it.
     */
    public InfoUserBank infoUserBank;

    public static class InfoUserBank {
        public String userAvatar;
        /** "1" is female. */
        public String sex;
        public String userName;
        public String mobile;
        /** The bound card's number; null or "" without a card. */
        public String account;
        public String bank;
        /** "0" to "9": which bank's picture shows. */
        public String type;
        public String realName;
    }
}
