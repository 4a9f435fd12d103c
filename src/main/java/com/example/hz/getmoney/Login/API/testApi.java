/*
 * Sends a request to the appLogin1 path whose input is a JSON object with a fixed mobile value,
 * passed to putRaw after the base inputs.
 */
package com.example.hz.getmoney.Login.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;
import com.google.gson.JsonObject;

public class testApi extends BaseAPI {
    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        // Gson turns this into compact JSON text, {"mobile":"123"}, which is what putRaw receives.
        JsonObject object = new JsonObject();
        object.addProperty("mobile","123");
        putRaw(object.toString());
    }
    public testApi(Context context){super(context);}
    @Override
    public String getUrl(){
        return "/adminUrl/user/appLogin1";
    }
    @Override
    protected void parseOutput(String json) throws Exception {

    }
}
