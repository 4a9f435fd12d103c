package com.example.hz.getmoney.MineFragment.Bean;

/**
 * 用户信息(旧接口)
 */
public class appUserOld {
}
