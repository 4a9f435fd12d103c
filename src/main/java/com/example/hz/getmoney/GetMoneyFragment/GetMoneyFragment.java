/*
 * Hosts a child fragment in R.id.fragment and a switch button that moves between DailiFragment and
 * YuangongFragment. On creation it shows DailiFragment, then asks IsAgentAPI for the user's
 * agentType; the reply sets shenfentype, the header image and the child fragment. shenfentype is
 * the state the click handlers share: the switch button and the dialog read it to decide what the
 * user may open. Views must be bound before initview and initclick run, since both touch bound
 * fields.
 */
package com.example.hz.getmoney.GetMoneyFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.hz.getmoney.GetMoneyFragment.API.IsAgentAPI;
import com.example.hz.getmoney.GetMoneyFragment.Activity.BecomeDailiActivity;
import com.example.hz.getmoney.GetMoneyFragment.Bean.IsAgent;
import com.example.hz.getmoney.GetMoneyFragment.Fragment.DailiFragment;
import com.example.hz.getmoney.GetMoneyFragment.Fragment.YuangongFragment;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.utils.ToastUtil;

import top.onehundred.ppapi.APIListener;

public class GetMoneyFragment extends Fragment{
    Unbinder unbinder;
    /**
     * Holds the last agentType reply: "0", "1" or "2". It starts at "1", so until a reply arrives,
     * or if the request fails or returns another value, the user is treated as type "1".
     */
    String shenfentype="1";
    @BindView(R.id.type_img)
    ImageView mTypeImg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fanfei, container, false);
        // Binding comes first, because initview's callback and initclick both use mTypeImg and
        // mQiehuan.
        ButterKnife.bind(this, view);
        // Shows DailiFragment at once so the container is never empty while the isAgent request is
        // still pending. The child sits in this fragment's own manager, so it goes and comes back with
        // this fragment's view.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment, new DailiFragment()).commit();
        initview();
        initclick();
        return view;
    }

    private void initview() {
        IsAgentAPI api=new IsAgentAPI(getContext(),"1");
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // The reply may come after the user left the screen; then there is nothing to show.
                if (!isAdded()) {
                    return;
                }
                IsAgent agent=new IsAgent();
                agent= JSONObject.parseObject(result, IsAgent.class);
                Log.e("yan", "" + agent.agentType);
                // Example: agentType "0" sets shenfentype "0" and shows YuangongFragment. After
                // that, the switch button sends this user to BecomeDailiActivity instead of
                // opening the dialog.
                if (agent.agentType.equals("0")){
                    shenfentype="0";
                    Glide.with(getContext()).load(R.mipmap.yuangong).into(mTypeImg);
                    // commitAllowingStateLoss is used because this runs in a network callback,
                    // which can arrive after the activity has saved its state, and plain commit()
                    // would throw there.
                    getChildFragmentManager().beginTransaction().replace(R.id.fragment, new YuangongFragment()).commitAllowingStateLoss();
                }else if (agent.agentType.equals("1")){
                    shenfentype="1";
                    Glide.with(getContext()).load(R.mipmap.daili).into(mTypeImg);
                    getChildFragmentManager().beginTransaction().replace(R.id.fragment, new DailiFragment()).commitAllowingStateLoss();
                }else if (agent.agentType.equals("2")){
                    shenfentype="2";
                    Glide.with(getContext()).load(R.mipmap.daili).into(mTypeImg);
                    getChildFragmentManager().beginTransaction().replace(R.id.fragment, new DailiFragment()).commitAllowingStateLoss();
                }
            }

            // A failed request keeps shenfentype at "1", so the switch dialog then refuses the
            // Yuangong view; the user is told why.
            @Override
            public void onFail(int i, String s) {
                if (isAdded()) {
                    ToastUtil.Toastcenter(getContext(), s);
                }
            }
        });

    }

    String selectType="";

    /**
     * Builds and shows a new switch dialog on each call; its two rows swap the header image and
     * the child fragment.
     */
    private void qiehuandialog() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_qiehuanshenfen, null);
        LinearLayout yuangongLayout = view.findViewById(R.id.yuangonglin);
        LinearLayout daiLiLayout = view.findViewById(R.id.daililin);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Translucent_NoTitle);
        builder.setView(view);
        // final so both row listeners can dismiss this dialog.
        final AlertDialog dialog = builder.create();
        Window window =dialog.getWindow();
        yuangongLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only type "1" is refused here; type "0" never opens this dialog, because
                // initclick returns early for it.
                if (shenfentype.equals("1")){
                    ToastUtil.Toastcenter(getContext(),"您还不是员工");
                }else {
                    Glide.with(getContext()).load(R.mipmap.yuangong).into(mTypeImg);
                    dialog.dismiss();
                    getChildFragmentManager().beginTransaction().replace(R.id.fragment, new YuangongFragment()).commit();
                }
            }
        });
        daiLiLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The agent row has no check, so every type that can open this dialog may return
                // to DailiFragment.
                dialog.dismiss();
                Glide.with(getContext()).load(R.mipmap.daili).into(mTypeImg);
                getChildFragmentManager().beginTransaction().replace(R.id.fragment, new DailiFragment()).commit();
            }
        });
        // Gravity is set on the dialog's window before show(), which places the dialog at the top
        // of the screen.
        window.setGravity(Gravity.TOP);
        dialog.show();
    }

    @BindView(R.id.qiehuan)
    TextView mQiehuan;
    private void initclick() {
        mQiehuan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // "0" users get a toast and BecomeDailiActivity; the return keeps the dialog from
                // opening for them.
                if (shenfentype.equals("0")){
                    ToastUtil.Toastcenter(getContext(),"您还不是代理商");
                    Intent intent=new Intent(getContext(), BecomeDailiActivity.class);
                    startActivity(intent);
                    return;
                }
                qiehuandialog();
            }
        });
    }
}
