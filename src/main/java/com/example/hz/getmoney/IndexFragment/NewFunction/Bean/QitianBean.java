/*
 * Plain data holder with a login flag and three string fields. It is read and written only through
 * getters and setters, which add no checks or defaults of their own, so isLogin starts false and
 * the strings start null.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.Bean;

public class QitianBean {
    private boolean isLogin;
    private String dayPoint;
    private String week;
    private String queryIcon;

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public String getDayPoint() {
        return dayPoint;
    }

    public void setDayPoint(String dayPoint) {
        this.dayPoint = dayPoint;
    }

    /**
     * Reads the same field as isLogin, and setIsLogin writes the same field as setLogin, so either
     * accessor pair sees the other pair's writes.
     */
    public boolean isIsLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getQueryIcon() {
        return queryIcon;
    }

    public void setQueryIcon(String queryIcon) {
        this.queryIcon = queryIcon;
    }
}
