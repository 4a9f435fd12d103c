/*
 * Submits an application to the intermediary agent apply endpoint: the customer's name and phone,
 * the chosen branch office code and name, answerCallsFlag, and the customEasyAnswerCallsTimeStart
 * and customEasyAnswerCallsTimeEnd pair. Callers set all seven public fields, and putInputs adds
 * them in declaration order after BaseAPI's inputs.
 */
package com.example.hz.getmoney.GetMoneyFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class GongsiCommitAPI extends BaseAPI{

    public String customName;
    public String customTel;
    public String branchOfficeCode;
    public String branchOfficeName;
    public String answerCallsFlag;
    public String customEasyAnswerCallsTimeStart;
    public String customEasyAnswerCallsTimeEnd;

    public GongsiCommitAPI(Context context, String loadingType) {
        super(context, loadingType);
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("customName",customName);
        putParam("customTel",customTel);
        putParam("branchOfficeCode",branchOfficeCode);
        putParam("branchOfficeName",branchOfficeName);
        putParam("answerCallsFlag",answerCallsFlag);
        putParam("customEasyAnswerCallsTimeStart",customEasyAnswerCallsTimeStart);
        putParam("customEasyAnswerCallsTimeEnd",customEasyAnswerCallsTimeEnd);
    }

    @Override
    protected void parseOutput(String retJSON) throws Exception {

    }

    @Override
    public String getUrl() {
        return "winter/tpintermediaryagentapply/add";
    }
}
