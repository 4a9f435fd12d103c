/*
 * Uploads to /projectUrl/file/uploadFile2, passing the File object itself and fileName as
 * parameters.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

import java.io.File;

public class UploadqianmingAPI extends BaseAPI {
    public File file;
    public String fileName;
    @Override
    protected void putInputs() throws Exception {
        // Base inputs are added first. putParam here takes a File, unlike the String values passed
        // in the other classes here.
        super.putInputs();
        putParam("file",file);
        putParam("fileName",fileName);
    }

    public UploadqianmingAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/projectUrl/file/uploadFile2";
    }

    @Override
    protected void parseOutput(String str) throws Exception {

    }
}
