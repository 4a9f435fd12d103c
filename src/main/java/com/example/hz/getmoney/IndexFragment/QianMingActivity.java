/*
 * Captures a handwritten signature on a SignatureView, saves it as a PNG in the shared Pictures
 * directory, uploads that file and hands the server's reply back to the calling activity. A tap on
 * mCommit first asks RxPermissions for storage and camera access. Only when that result is true
 * does the consumer write the bitmap. Only after a successful write does the finally block call
 * commitImage and start a media scan. commitImage passes the file to UploadqianmingAPI under the
 * user's phone, then sets RESULT_OK with a data extra and finishes.
 */
package com.example.hz.getmoney.IndexFragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.IndexFragment.API.UploadqianmingAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.Views.SignatureView;
import com.example.hz.getmoney.Views.TitleView;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import top.onehundred.ppapi.APIListener;

public class QianMingActivity extends BaseActivity {


    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they are null until that call
     * and must not be used before it.
     */
    @BindView(R.id.signature_view)
    SignatureView mSignatureView;
    @BindView(R.id.title)
    TitleView mTitle;
    @BindView(R.id.chonghui)
    TextView mChonghui;
    @BindView(R.id.commit)
    TextView mCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qian_ming);
        ButterKnife.bind(this);
        mSignatureView.setPenColor(ContextCompat.getColor(this,R.color.black));
        mChonghui.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Clearing only wipes the drawing and touches no file or upload state, so the user
                // can redraw and commit again.
                mSignatureView.clearCanvas();
            }
        });
        mCommit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // RxPermissions merges the three requests into one Boolean that is true only when
                // every permission is granted; if any is denied the else branch shows a toast and
                // nothing is saved.
                new RxPermissions(QianMingActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean){
                                    FileOutputStream fos = null;
                                    // saved becomes true only after compress succeeds, and the
                                    // finally block checks it before uploading, so a failed or
                                    // empty save never sends anything.
                                    boolean saved = false;
                                    File fileRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                                    // The name is the current epoch milliseconds plus .png, so
                                    // each commit writes a new file instead of overwriting an
                                    // earlier signature.
                                    File file = new File(fileRoot, System.currentTimeMillis() + ".png");
                                    // The bitmap is read before the stream opens; a null result is
                                    // turned into a FileNotFoundException so it takes the catch
                                    // path.
                                    final Bitmap mBitmap = mSignatureView.getSignatureBitmap();
                                    try {
                                        fos = new FileOutputStream(file);
                                        if (null == mBitmap) {
                                            throw new FileNotFoundException();
                                        }
                                        // PNG is lossless, so the quality of 100 has no effect; a
                                        // false return from compress becomes an IOException and
                                        // reaches the same catch.
                                        if (!mBitmap.compress(Bitmap.CompressFormat.PNG,100, fos)) {
                                            throw new IOException();
                                        }
                                        saved = true;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // An unsigned pad has no bitmap and stays silent, as before.
                                        if (mBitmap != null) {
                                            ToastUtil.Toastcenter(getContext(),"签名保存失败");
                                        }
                                    } finally {
                                        try {
                                            if (fos != null) {
                                                // Upload and scan run only after the whole image
                                                // was written and the stream flushed and closed,
                                                // so the uploaded file is complete on disk.
                                                fos.flush();
                                                fos.close();
                                                // The upload sits in finally because that is where
                                                // the stream is closed, and the saved check keeps it
                                                // from running after an exception.
                                                if (saved) {
                                                    commitImage(file.getAbsolutePath());
                                                    // Below KitKat the scan goes through MyMediaScanner,
                                                    // which manages its own connection; from KitKat on,
                                                    // the static scanFile helper is used with no MIME
                                                    // types and no callback.
                                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                                                        new MyMediaScanner(QianMingActivity.this , file);
                                                    } else {
                                                        ArrayList<String> paths = new ArrayList<String>();
                                                        paths.add(file.getAbsolutePath());
                                                        // paths2 is sized to the list, which holds one path,
                                                        // so toArray fills it in place.
                                                        String[] paths2 = new String[paths.size()];
                                                        MediaScannerConnection.scanFile(QianMingActivity.this, paths.toArray(paths2), null,
                                                                null);
                                                    }

                                                }
                                            }
                                        } catch (IOException e) {
                                            // If flush or close throws, only a log is written;
                                            // commitImage comes after close, so no upload happens
                                            // even when saved is true.
                                            e.printStackTrace();
                                        }
                                    }
                                } else ToastUtil.Toastcenter(getContext(),"应用未授权,无法操作");

                            }
                        });
            }
        });
    }

    /**
     * Connects to the media scanner, scans its one file once connected and disconnects when that
     * scan completes; each instance handles a single file.
     */
    private class MyMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
        private MediaScannerConnection mSC;
        private File file;

        MyMediaScanner(Context context,File file) {
            this.file = file;
            mSC = new MediaScannerConnection(context, this);
            // connect returns before the service is bound, so the scan request waits for
            // onMediaScannerConnected instead of running here.
            mSC.connect();
        }

        @Override
        public void onMediaScannerConnected() {
            mSC.scanFile(file.getAbsolutePath(), null);
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            // Disconnecting after the single scan releases the service binding this instance
            // holds.
            mSC.disconnect();
        }


    }
    /**
     * Writes a bitmap as JPEG at quality 100 to the public Pictures directory under a millisecond
     * .png name, but only when external storage is mounted. Missing parent directories and the
     * file are created first. The unmounted case and an IOException only log and return, so the
     * caller gets no success or failure signal.
     */
    public static void saveBitmap(Bitmap bitmap) {

        File fileRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(fileRoot, System.currentTimeMillis() + ".png");

        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){//判断有存储卡
            try {
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("xxx","saveBitmap: 2return");
                return;
            }
            Log.d("xxx","saveBitmap: "+file.getAbsolutePath());
        }else{
            Log.d("xxx","saveBitmap: 1return");
        }
    }
    /**
     * Uploads the saved file under the current user's phone. On success the reply string goes back
     * to the caller in the data extra with RESULT_OK and this screen closes. On failure the
     * message is shown and the screen stays open, so the user can commit again.
     */
    private void commitImage(String picPath) {
        File file = new File(picPath);
        UploadqianmingAPI uploadqianmingAPI = new UploadqianmingAPI(this);
        uploadqianmingAPI.file = file;
        uploadqianmingAPI.fileName = User.getInstance().phone;
        uploadqianmingAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String data) {
                Toast.makeText(QianMingActivity.this,"签名上传成功",Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.putExtra("data",data);
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.Toastcenter(getContext(), msg);
            }
        });
    }
}
