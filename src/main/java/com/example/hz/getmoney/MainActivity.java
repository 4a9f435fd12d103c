/*
 * Hosts the app's bottom-navigation screen, where five fragments share one container and
 * selectBottom hides them all and then shows the one picked by index, marking its tab icon and
 * label as selected. On creation it binds views, starts xUtils, sets a white light status bar,
 * builds the fragments, opens the tab named by the "index" intent extra, and asks the server for
 * the latest Android version. If the server version is higher than the installed versionName, it
 * asks for storage permissions and then shows a version dialog whose confirm button starts the
 * download. Tab clicks first fire a login check, and two tabs also wait for a server check before
 * switching.
 */
package com.example.hz.getmoney;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hz.getmoney.GetMoneyFragment.API.IsAgentAPI;
import com.example.hz.getmoney.GetMoneyFragment.Bean.IsAgent;
import com.example.hz.getmoney.GetMoneyFragment.GetMoneyFragment;
import com.example.hz.getmoney.IndexFragment.API.CheckVersionAPI;
import com.example.hz.getmoney.IndexFragment.IndexFragment;
import com.example.hz.getmoney.IntegralFragment.IntegralFragment;
import com.example.hz.getmoney.Login.API.CheckloginAPI;
import com.example.hz.getmoney.Login.LoginActivity;
import com.example.hz.getmoney.MineFragment.API.LookPeopleMsgAPI;
import com.example.hz.getmoney.MineFragment.MineFragment;
import com.example.hz.getmoney.MineFragment.VersionDialogFragment;
import com.example.hz.getmoney.MsgFragment.MsgFragment;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ActivityManager;
import com.example.hz.getmoney.utils.ToastUtil;
import com.kongzue.kongzueupdatesdk.v3.UpdateUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

import top.onehundred.ppapi.APIListener;

public class MainActivity extends BaseActivity {

    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.iv_index)
    ImageView mIvIndex;
    @BindView(R.id.tv_index)
    TextView mTvIndex;
    @BindView(R.id.ll_index)
    LinearLayout mLlIndex;
    @BindView(R.id.iv_msg)
    ImageView mIvMsg;
    @BindView(R.id.tv_msg)
    TextView mTvMsg;
    @BindView(R.id.ll_msg)
    LinearLayout mLlMsg;
    @BindView(R.id.iv_mine)
    ImageView mIvMine;
    @BindView(R.id.tv_mine)
    TextView mTvMine;
    @BindView(R.id.ll_mine)
    LinearLayout mLlMine;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.iv_fanfei)
    ImageView mIvFanfei;
    @BindView(R.id.tv_fanfei)
    TextView mTvFanfei;
    @BindView(R.id.ll_fanfei)
    LinearLayout mLlFanfei;
    @BindView(R.id.iv_jifen)
    ImageView mIvJifen;
    @BindView(R.id.tv_jifen)
    TextView mTvJifen;
    @BindView(R.id.ll_jifen)
    LinearLayout mLlJifen;
    private IndexFragment indexFragment;
    private MsgFragment msgFragment;
    private MineFragment mineFragment;
    String code = "1";
    /**
     * Last fragment chosen by selectBottom; an index outside 0 to 4 leaves it unchanged, so the
     * previously shown fragment is shown again, with no tab highlighted.
     */
    Fragment fragment = null;
    private IntegralFragment mIntegralFragment;
    private GetMoneyFragment mGetMoneyFragment;
    private UpdateUtil updateUtil;
    /**
     * The "appAndroidVersion" object from the version response; InitRX reads the URL, title, force
     * flag and versionCode from it, so InitRX is only reached from Update's success handler after
     * this is set.
     */
    private JSONObject mAppVersion;
    /**
     * updateContentList entries joined, each followed by a newline, e.g. ["a","b"] gives "a\nb\n".
     */
    private String mUpdateContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Initialises xUtils with the context held in MyApplication.sContext; the cast requires
        // that object to be an Application.
        x.Ext.init((Application) MyApplication.sContext);
        setStatusBar();
        // init picks the starting tab first; the version check's result arrives later through a
        // callback.
        init();
        Update();
    }



    //更新检测
    private void InitRX() {
        // RxPermissions emits one boolean for the whole request, true only when both storage
        // permissions are granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request("android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {

                            String url = mAppVersion.getString("updateUrl");

                            final VersionDialogFragment versionDialogFragment = VersionDialogFragment.getInstance(mAppVersion.getString("updateTitle"), mUpdateContent, mAppVersion.getString("forceUpdate"), mAppVersion.getString("versionCode"));
                            // The first listener starts the download through updateUtil, and the
                            // second only closes the dialog.
                            versionDialogFragment.show(getSupportFragmentManager(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Clears any status listener, then starts downloading url with
                                    // a notification and a progress dialog.
                                    updateUtil.setOnUpdateStatusChangeListener(null).showDownloadNotification("正在更新", "正在更新...")
                                            .showDownloadProgressDialog("正在下载", "后台下载", "取消")
                                            .start(url, "发现更新", "1.请选择您要更新的方式", "开始", "取消", "", false);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    versionDialogFragment.dismiss();
                                }
                            });

                        } else {
                            // 未获取权限
                            ToastUtil.Toastcenter(getContext(), "应用未授权,无法操作");
                        }
                    }
                });
    }

    private void Update() {

        // Created before the request so the dialog's confirm handler in InitRX has an UpdateUtil
        // to use.
        updateUtil = new UpdateUtil(this);
        CheckVersionAPI api = new CheckVersionAPI(this);
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String datas) {

                try {
                    JSONObject object = new JSONObject(datas);
                    // A missing key throws JSONException, which is caught below, so no dialog
                    // appears.
                    mAppVersion = object.getJSONObject("appAndroidVersion");
                    String versionCode = mAppVersion.getString("versionCode");//从后台拿
                    String verName = getVerName(getContext());

                    JSONArray jsonArray = mAppVersion.getJSONArray("updateContentList");
                    mUpdateContent = "";
                    for (int i = 0; i < jsonArray.length(); i++) {
                        mUpdateContent += jsonArray.get(i).toString() + "\n";
                    }

                    // A result of 1 means the server version is higher, e.g. server "1.2.1"
                    // against installed "1.2.0", and only then is the permission request and
                    // dialog started.
                    if (compareVersion(versionCode, verName) == 0) {
                        //版本一样

                    } else if (compareVersion(versionCode, verName) == -1) {
                        //前面的verName>=versionCode
                    } else {
                        //要更新
                        InitRX();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * 更改状态栏颜色，只能在Activity，并且在setContentView的下面，不能再Fragment下使用
     */

    protected void setStatusBar() {
        // Limited to API 23 and up, where SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists, so dark icons
        // show on the white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            //更改状态栏文字图标颜色
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 获取版本号
     *
     * @param context 上下文
     * @return
     */

    public static String getVerName(Context context) {
        // Stays empty if the package lookup throws NameNotFoundException.
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }

        return verName;

    }

    /**
     * 比较版本大小 参数version1 大于 参数version2 return 1; 参数version1 等于 参数version2 return 0;
     * 参数version1 小于参数version2 return -1;
     */

    public static int compareVersion(String version1, String version2) {
        // Identical strings return 0 at once, without parsing.
        if (version1.equals(version2)) {
            return 0;
        }
        // The dot is escaped because split takes a regular expression; each segment must parse as
        // an int or parseInt throws NumberFormatException.
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");

        Log.d("HomePageActivity", "version1Array==" + version1Array.length);
        Log.d("HomePageActivity", "version2Array==" + version2Array.length);
        int index = 0;
        //获取最小长度值
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        Log.d("HomePageActivity", "verTag2=2222=" + version1Array[0]);
        //逐段比较数值
        while (index < minLen
                && (diff = Integer.parseInt(version1Array[index])
                - Integer.parseInt(version2Array[index])) == 0) {
            index++;
        }
        // Equal common segments leave index at minLen, so at most one of the two tail loops runs;
        // "1.0.0" against "1" gives 0, while "1.0.1" against "1" gives 1.
        if (diff == 0) {
            //如果位数不一致，比较多余位数
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }

            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            // Only the sign of the first differing segment counts, so 3 - 1 still returns 1.
            return diff > 0 ? 1 : -1;
        }
    }

    //  初始化 底部导航的各个页面
    private void init() {
        indexFragment = new IndexFragment();
        // A click from the index fragment runs the login check and switches to the message tab.
        indexFragment.setClick(new IndexFragment.Click() {
            @Override
            public void click() {
                checklogin();
                selectBottom(3);
            }
        });
        msgFragment = new MsgFragment();
        mineFragment = new MineFragment();
        mGetMoneyFragment = new GetMoneyFragment();
        mIntegralFragment = new IntegralFragment();


        // Without the extra the home tab, index 0, opens.
        selectBottom(getIntent().getIntExtra("index", 0));
    }

    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    long lastBackTime = 0;

    @Override
    public void onBackPressed() {
        long currentTime = new Date().getTime();

        // A second press within 3000 ms of the previous one finishes every activity; otherwise
        // only the hint is shown.
        if (currentTime - lastBackTime > 3000) {
            showMessage("再按一次退出");
        } else {
            ActivityManager.finishAll();
        }

        // Updated on every press, so presses at 0 and 2500 ms exit, while presses at 0 and 4000 ms
        // show the hint again.
        lastBackTime = currentTime;
    }

    public void selectBottom(int index) {

        // Clears all highlights first so that only the chosen tab ends up selected.
        unSelectAll();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // All five fragments are hidden before one is shown, so at most one is visible in the
        // container.
        transaction.hide(indexFragment);
        transaction.hide(mGetMoneyFragment);
        transaction.hide(mIntegralFragment);
        transaction.hide(msgFragment);
        transaction.hide(mineFragment);

        // Index 1 shows the integral fragment under the fanfei tab, and index 2 shows the
        // get-money fragment under the jifen tab.
        switch (index) {
            case 0:
                fragment = indexFragment;
                mTvIndex.setSelected(true);
                mIvIndex.setSelected(true);
                break;

            case 1://返费积分
                fragment = mIntegralFragment;
                mIvFanfei.setSelected(true);
                mTvFanfei.setSelected(true);
                break;
            case 2://我要赚钱
                fragment = mGetMoneyFragment;
                mIvJifen.setSelected(true);
                mTvJifen.setSelected(true);
                break;


            case 3://消息通知
                fragment = msgFragment;
                mIvMsg.setSelected(true);
                mTvMsg.setSelected(true);
                break;
            case 4:
                fragment = mineFragment;
                mIvMine.setSelected(true);
                mTvMine.setSelected(true);
                break;
        }
        if (fragment != null) {
            // Each fragment is added to the container once, and later calls only show it again.
            if (!fragment.isAdded()) {
                transaction.add(R.id.fl_container, fragment);
            }

            transaction.show(fragment);
        }

        // commitAllowingStateLoss lets the switch run even after the state was saved, such as from
        // a network callback, at the cost of losing this change if that state is restored.
        transaction.commitAllowingStateLoss();

    }

    //全部未选中
    private void unSelectAll() {
        // Five icons and five labels, one pair per tab.
        mIvIndex.setSelected(false);
        mTvIndex.setSelected(false);
        mIvMine.setSelected(false);
        mTvMine.setSelected(false);
        mIvMsg.setSelected(false);
        mTvMsg.setSelected(false);
        mIvJifen.setSelected(false);
        mTvJifen.setSelected(false);
        mIvFanfei.setSelected(false);
        mTvFanfei.setSelected(false);
    }

    @OnClick({R.id.ll_index, R.id.ll_msg, R.id.ll_mine, R.id.ll_fanfei, R.id.ll_jifen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_index:
                // The login check runs in the background and does not block the tab switch that
                // follows.
                checklogin();
                selectBottom(0);
                break;
            case R.id.ll_msg:
                checklogin();
                selectBottom(3);
                break;
            case R.id.ll_mine:
                checklogin();
                selectBottom(4);
                break;

            case R.id.ll_fanfei://返佣积分
                checklogin();
                // The fanfei tab opens only after checkCard confirms a bound bank card.
                checkCard();
                break;
            case R.id.ll_jifen://我要赚钱
                checklogin();
                // The jifen tab opens only after checkAgentType accepts the agent type.
                checkAgentType();
                break;
        }
    }

    //检测是否绑卡
    private void checkCard() {
        LookPeopleMsgAPI api = new LookPeopleMsgAPI(this);
        api.userId = User.getInstance().userId;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String datas) {
                // Switches to tab 1 only when the response bean reports a bank account; otherwise
                // it asks the user to bind a card.
                if (api.mBean.infoUserBank.account != null) {
                    selectBottom(1);
                } else {
                    ToastUtil.Toastcenter(MainActivity.this, "请先绑定自己的银行卡！");
                }


            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    private void checkAgentType() {
        IsAgentAPI isAgentAPI = new IsAgentAPI(getContext(), "1");
        isAgentAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String datas) {
                // Parses the raw response with fastjson; agentType "3" keeps the user off tab 2
                // and shows a toast.
                IsAgent isAgent = com.alibaba.fastjson.JSONObject.parseObject(datas, IsAgent.class);
                Log.e("yan", isAgent.agentType + "");
                if (isAgent.agentType.equals("3")) {
                    ToastUtil.Toastcenter(MainActivity.this, "您当前无权限,请联系您的业务员！");
                } else {
                    selectBottom(2);
                }

            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    private void checklogin() {
        CheckloginAPI api = new CheckloginAPI(this);
        api.userId = User.getInstance().userId;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String datas) {

            }

            @Override
            public void onFail(int code, String message) {
                // Only this exact server message sends the user to LoginActivity; other failures
                // are ignored.
                if (message.equals("您的账号已在其他设备登录")) {
                    ToastUtil.Toastcenter(MainActivity.this, "您的账号已在其他设备登录,请重新登录");
                    LoginActivity.IntentTo(getApplication());
                }
            }
        });
    }
}
