package com.example.hz.getmoney.api;

import android.content.Context;

import com.example.hz.getmoney.R;

import org.json.JSONObject;

import top.onehundred.ppapi.PPAPI;

/**
 * The app's requests: the base address comes from the settings (R.string.base_url, or
 * R.string.base_url_service for the second service), the signed-in user's token goes with every
 * request, and the answer's envelope {code, msg, data} is unwrapped: data is handed on, msg fails.
 */
public abstract class BaseAPI extends PPAPI {
    private final String baseUrl;

    public BaseAPI(Context context) {
        super(context);
        baseUrl = context.getString(R.string.base_url);
    }

    public BaseAPI(Context context, String serverType) {
        super(context);
        // Only "1" picks the second service; any other value, null included, picks the main one.
        baseUrl = context.getString("1".equals(serverType) ? R.string.base_url_service : R.string.base_url);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("token", User.getInstance().token);
    }

    @Override
    protected String getBaseUrl() {
        return baseUrl;
    }

    @Override
    protected String unwrap(String body) throws Exception {
        JSONObject json = new JSONObject(body);
        // A missing or non-numeric code reads as -1 and fails like any other code that is not 200.
        int code = json.optInt("code", -1);
        if (code != 200) {
            throw new ApiException(code, json.optString("msg", "请求失败"));
        }
        Object data = json.opt("data");
        // Absent or JSON-null data gives "" rather than "null"; objects and arrays come back as
        // their JSON text.
        return data == null || data == JSONObject.NULL ? "" : data.toString();
    }
}
