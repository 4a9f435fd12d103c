/*
 * Requests the branch office list, sending branchOfficeCode and branchOfficeName after BaseAPI's
 * inputs.
 */
package com.example.hz.getmoney.GetMoneyFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class HezuoGongsiAPI extends BaseAPI {
    /**
     * Both fields go to putParam as they are, so a field left unset is passed as null.
     */
    public String branchOfficeCode;
    public String branchOfficeName;
    public HezuoGongsiAPI(Context context, String loadingType) {
        super(context, loadingType);
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("branchOfficeCode",branchOfficeCode);
        putParam("branchOfficeName",branchOfficeName);
    }

    @Override
    protected void parseOutput(String retJSON) throws Exception {

    }

    @Override
    public String getUrl() {
        return "basBranch/selectBasBranchList";
    }
}
