/*
 * Holds the app's custom push-message permission name as a constant.
 */
package com.example.hz.getmoney;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.example.hz.getmoney.permission.JPUSH_MESSAGE";
  }
}
