package com.example.hz.getmoney.MineFragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Opens a PDF attachment ("url" extra): the app has no PDF renderer of its own, so the document is
 * handed on to the viewer the phone has for it (a browser or a PDF reader), and this screen closes.
 */
public class PDFviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, "文件地址为空", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // ACTION_VIEW throws ActivityNotFoundException when no installed app handles the
                // address.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
            }
        }
        // Finishes in every case, so this screen is never left showing; an empty url only shows
        // the toast.
        finish();
    }
}
