/*
 * Sends the user's id, new card account and bank, mobile, message number, real name and ID card
 * number to the updateBankCard endpoint. Callers fill the public fields, then putInputs copies
 * each field into a named parameter.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class AlterCardAPI extends BaseAPI{
    public String realname;
    public String idCard;
    public String bank;
    public String account;
    public String mobile;
    public String msgNum;
    public String userId;

    @Override
    protected void putInputs() throws Exception {
        putParam("userId",userId);
        putParam("account",account);
        putParam("bank",bank);
        putParam("mobile",mobile);
        putParam("msgNum",msgNum);
        putParam("realname",realname);
        putParam("idCard",idCard);
        // Base inputs are added only after this class's seven parameters.
        super.putInputs();
    }

    @Override
    protected void parseOutput(String str) throws Exception {

    }

    public AlterCardAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/infoUserBank/updateBankCard";
    }
}
