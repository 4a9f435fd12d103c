/*
 * Binds a bank card. putInputs copies eight public fields into request parameters for the
 * bindBankCard endpoint: the user id, real name, ID card, account, bank, mobile, message number
 * and resveredField09.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class BandCardAPI extends BaseAPI{

    public String userId;
    public String realname;
    public String idCard;
    public String account;
    public String bank;
    public String mobile;
    public String msgNum;
    public String resveredField09;

    @Override
    protected void putInputs() throws Exception {
        putParam("userId",userId);
        putParam("realname",realname);
        putParam("idCard",idCard);
        putParam("account",account);
        putParam("bank",bank);
        putParam("mobile",mobile);
        putParam("msgNum",msgNum);
        putParam("resveredField09",resveredField09);
        // Base inputs are added only after all eight parameters of this class.
        super.putInputs();
    }

    @Override
    protected void parseOutput(String str) throws Exception {

    }

    public BandCardAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/infoUserBank/bindBankCard";
    }
}
