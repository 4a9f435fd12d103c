/*
 * Lets the signed-in user view and edit their profile: avatar, display name and sex. onCreate
 * binds the views and calls initdata, which loads the current profile with LookPeopleMsgAPI and
 * fills the views and the sex field. Tapping the avatar requests storage and camera permissions
 * and then opens an image picker; the returned Uri is kept in path and previewed. The submit
 * button sends the user id, the optional name, the sex code and the picked image file to
 * UpdateMsgAPI, and closes the screen on success.
 */
package com.example.hz.getmoney.MineFragment;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.MineFragment.API.LookPeopleMsgAPI;
import com.example.hz.getmoney.MineFragment.API.UpdateMsgAPI;
import com.example.hz.getmoney.MineFragment.Bean.PerpleMsgBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.CircularImage;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

import top.onehundred.ppapi.APIListener;

public class AlterMessageActivity extends BaseActivity {


    /**
     * Uri of the image picked in onActivityResult; it stays null until a pick returns data, and
     * update attaches a file only when it is set.
     */
    Uri path;
    @BindView(R.id.msg_img)
    CircularImage mMsgImg;
    @BindView(R.id.msg_name)
    EditText mMsgName;
    @BindView(R.id.update_sex)
    TextView mUpdateSex;
    @BindView(R.id.msg_birthday)
    TextView mMsgBirthday;
    @BindView(R.id.msg_btn)
    Button mMsgBtn;
    /**
     * Needs no extras, because initdata fetches the profile by the current user id.
     */
    public static void IntentTo(Context from) {
        Intent intent = new Intent(from , AlterMessageActivity.class);
        from.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_message);
        // Must run after setContentView so the bound fields exist before initdata and the text
        // listener use them.
        ButterKnife.bind(this);
        initdata();
        mMsgName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the latest text so afterTextChanged can check its length.
                temp = s;

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matches only when the text is exactly 10 characters long, so typing the tenth
                // character shows the hint and an eleventh would not.
                if(temp.length() == 10) {
                    ToastUtil.Toastcenter(getContext(),"名字最多输入十个字符哦");
                }
            }
        });
    }

    private void initdata() {
        LookPeopleMsgAPI api = new LookPeopleMsgAPI(getContext());
        api.userId = User.getInstance().userId;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String data) {

                // Reads the bean the API object holds after the response, not the mBean field; its
                // infoUserBank values fill the views.
                PerpleMsgBean mBean = api.mBean;
                Glide.with(getContext()).load(mBean.infoUserBank.userAvatar).into(mMsgImg);
                // A null sex leaves both the label and the sex field at their defaults; any value
                // other than "1" is shown as male.
                if (mBean.infoUserBank.sex != null) {
                    sex = mBean.infoUserBank.sex;
                    if (mBean.infoUserBank.sex.equals("1")) {
                        mUpdateSex.setText("女");
                    } else {
                        mUpdateSex.setText("男");
                    }
                }
                mMsgName.setText(mBean.infoUserBank.userName);
                mMsgBirthday.setText(mBean.infoUserBank.mobile);
            }

            @Override
            public void onFail(int errorCode, String message) {


            }
        });

    }

    public PerpleMsgBean mBean;
    /**
     * Sex code sent on submit: "1" is female, "0" male; it starts at "0" and takes the loaded
     * profile's value, then the one picked in the sheet.
     */
    String sex = "0";
    private CharSequence temp;

    /**
     * One handler serves all five bound views; the msg_name and msg_birthday cases do nothing.
     */
    @OnClick({R.id.msg_img, R.id.msg_name, R.id.update_sex, R.id.msg_birthday, R.id.msg_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.msg_img:
                initRX();
                break;
            case R.id.msg_name:
                break;
            case R.id.update_sex:
                new QMUIBottomSheet.BottomListSheetBuilder(this)
                        .setTitle("选择性别")
                        .addItem("女")
                        .addItem("男")
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                dialog.dismiss();
                                // Positions follow the order the items were added: 0 is the first
                                // item (female, code "1") and 1 the second (male, code "0").
                                switch (position) {
                                    case 0:
                                        mUpdateSex.setText("女");
                                        sex = "1";
                                        break;
                                    case 1:
                                        mUpdateSex.setText("男");
                                        sex = "0";
                                        break;
                                }
                            }
                        })
                        .build()
                        .show();
                break;
            case R.id.msg_btn:
                update();
                break;
        }
    }

    private void update() {
        // Blocks a duplicate request from a second tap; only onFail enables the button again,
        // since success finishes the activity.
        mMsgBtn.setEnabled(false);
        UpdateMsgAPI api = new UpdateMsgAPI(this);
        api.userId = User.getInstance().userId;
        if (path != null) {
            // Turns the content Uri into a filesystem path through MediaStore so the API can send
            // it as a File.
            String realPathFromUri = getRealPathFromUri(this, path);
            File file = new File(realPathFromUri);
            api.file = file;
        }
        // An empty name field leaves api.username unset instead of sending an empty string.
        if(!mMsgName.getText().toString().isEmpty()){
            api.username = mMsgName.getText().toString();
        }
        // Sex is always sent, whether it came from the loaded profile, the sheet or the "0"
        // default.
        api.sex = sex;

        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.Toastcenter(AlterMessageActivity.this, "修改成功");
                finish();
            }

            @Override
            public void onFail(int errorCode, String message) {
                mMsgBtn.setEnabled(true);
                showCommitDialog("失败", message);
            }
        });
    }

    private void initRX() {
        // Asks for all three permissions in one request; RxPermissions emits a single Boolean that
        // is true only when every one of them is granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            initImage();
                        } else {
                            ToastUtil.Toastcenter(getContext(), "应用未授权,无法操作");
                        }
                    }
                });

    }

    /**
     * Queries only the MediaStore DATA column, moves to the first row and returns its path; the
     * finally block closes the cursor whether the read succeeds or throws.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null,
                    null, null);
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void initImage() {
        Intent in = new Intent();

        in.setType("image/*");

        // Lets the user pick any image; the result arrives in onActivityResult under request code
        // 1.
        in.setAction(Intent.ACTION_PICK);

        startActivityForResult(in, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent that carries data replaces path and shows the picture in the avatar
        // view; when data is null, the earlier choice and its preview stay.
        if (null != data) {
            path = data.getData();// 通过这里定义的Uri接收了返回的图片地址
            Glide.with(this).load(path).into(mMsgImg);

        }
    }
}
