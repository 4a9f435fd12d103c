/*
 * Builds the mine tab from its layout, routes each tappable row to one click handler, and fills
 * the header from two requests that load() sends together. The profile request fills the avatar,
 * name and phone. The level request only toggles the approvals block, so either can fail without
 * touching what the other shows. Both callbacks check getView() first, because an answer can
 * arrive after the view has been torn down. onClick maps row ids to screens, and the head and
 * profile rows open the same screen.
 */
package com.example.hz.getmoney.MineFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IndexFragment.CheckPayPassActivity;
import com.example.hz.getmoney.MineFragment.API.LookPeopleMsgAPI;
import com.example.hz.getmoney.MineFragment.API.checklevel;
import com.example.hz.getmoney.MineFragment.Bean.PerpleMsgBean;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.DailiShenpiActivity;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.FanfeiShenpiActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.User;

import top.onehundred.ppapi.APIListener;

/**
 * The mine tab: the signed-in user's avatar, name and phone, the profile, password and pay
 * password screens, and the approval screens, shown only to a user the server lets see them
 * (checklevel answers "1"). MainActivity only hides and shows its tabs, so the data is loaded
 * again when the tab comes back into view as well as on resume (after the profile screen closes).
 */
public class MineFragment extends Fragment implements View.OnClickListener {
    /**
     * Header views and the approvals block are bound in onCreateView and written only from the
     * request callbacks.
     */
    private ImageView mAvatar;
    private TextView mName;
    private TextView mPhone;
    private View mApprovals;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        mAvatar = view.findViewById(R.id.mine_avatar);
        mName = view.findViewById(R.id.mine_name);
        mPhone = view.findViewById(R.id.mine_phone);
        mApprovals = view.findViewById(R.id.mine_approvals);
        // Every id listed here must exist in fragment_mine, or findViewById returns null and
        // setOnClickListener throws. A row left out of this list gets no clicks, and a listed row
        // with no case in onClick does nothing.
        for (int id : new int[]{R.id.mine_head, R.id.mine_profile, R.id.mine_password, R.id.mine_pay_password, R.id.mine_salary,
                R.id.mine_advance, R.id.mine_refund, R.id.mine_agent}) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: if the tab is shown while the activity is paused, onHiddenChanged skips the
        // load because the fragment is not resumed, and this call then loads once. A hidden tab
        // waits for onHiddenChanged instead.
        if (!isHidden()) {
            load();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The isResumed() check stops a show that happens before onResume from loading twice,
        // since onResume loads at that point.
        if (!hidden && isResumed()) {
            load();
        }
    }

    private void load() {
        final LookPeopleMsgAPI api = new LookPeopleMsgAPI(getContext());
        api.userId = User.getInstance().userId;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String data) {
                // A missing bean or infoUserBank leaves the header as it was, and so does a failed
                // request, whose onFail is empty.
                if (getView() == null || api.mBean == null || api.mBean.infoUserBank == null) {
                    return;
                }
                PerpleMsgBean.InfoUserBank info = api.mBean.infoUserBank;
                // Glide.with(this fragment) ties the image load to the fragment's lifecycle.
                Glide.with(MineFragment.this).load(info.userAvatar).into(mAvatar);
                mName.setText(info.userName);
                mPhone.setText(info.mobile);
            }

            @Override
            public void onFail(int errorCode, String message) {
            }
        });
        checklevel level = new checklevel(getContext());
        level.doGet(new APIListener() {
            @Override
            public void onSuccess(String data) {
                if (getView() != null) {
                    // Only the exact text "1" shows the block. Any other answer, the empty string
                    // included, hides it.
                    mApprovals.setVisibility("1".equals(data) ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFail(int errorCode, String message) {
                if (getView() != null) {
                    // A failed check hides the block rather than leaving it shown from an earlier
                    // load.
                    mApprovals.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_head:
            case R.id.mine_profile:
                AlterMessageActivity.IntentTo(getContext());
                break;
            case R.id.mine_password:
                AlterPassActivity.IntentTo(getContext());
                break;
            case R.id.mine_pay_password:
                CheckPayPassActivity.intentTo(getContext(), "123");
                break;
            // The salary and advance rows open the same ShenpiActivity and differ only in the
            // string passed.
            case R.id.mine_salary:
                ShenpiActivity.IntentTo(getContext(), "1");
                break;
            case R.id.mine_advance:
                ShenpiActivity.IntentTo(getContext(), "2");
                break;
            case R.id.mine_refund:
                startActivity(new Intent(getContext(), FanfeiShenpiActivity.class));
                break;
            case R.id.mine_agent:
                startActivity(new Intent(getContext(), DailiShenpiActivity.class));
                break;
        }
    }
}
