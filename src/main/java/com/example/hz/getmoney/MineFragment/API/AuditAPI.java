package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;
import com.google.gson.JsonObject;

/**
 * Updates an order's examine status. The fields are sent as a JSON body, not as form parameters.
 */
public class AuditAPI extends BaseAPI {

    public String orderId;
    public String resveredField01;
    public String approvalOpinions;
    public String examineType;

    @Override
    protected void putInputs() throws Exception {
        // Base inputs are added first, then the raw JSON. Any field left null is added to the JSON
        // as null.
        super.putInputs();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId",orderId);
        jsonObject.addProperty("resveredField01",resveredField01);
        jsonObject.addProperty("approvalOpinions",approvalOpinions);
        jsonObject.addProperty("examineType",examineType);
        // The whole body is this one JSON string.
        putRaw(jsonObject.toString());
    }

    public AuditAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/tpexamine/updateExamineStatus";
    }

    @Override
    protected void parseOutput(String output) throws Exception {
    }
}
