/*
 * Inflates the home layout, routes five entry views to one click handler and nests an
 * UpRollFragment in index_uproll. onClick switches on the view id and calls the matching
 * activity's IntentTo with the host activity. Taps on the rolling notice go to the Click set
 * through setClick, if there is one.
 */
package com.example.hz.getmoney.IndexFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hz.getmoney.IndexFragment.NewFunction.Activity.QiandaoActivity;
import com.example.hz.getmoney.IndexFragment.NewFunction.Fragment.UpRollFragment;
import com.example.hz.getmoney.R;

/**
 * 首页: the rolling notice of the user's messages (a tap goes where the host's Click says), and
 * the entries to the bank card, withdrawal, the withdrawal and income logs and the daily check-in.
 */
public class IndexFragment extends Fragment implements View.OnClickListener {
    /**
     * The notice's listener reads this only at tap time, so setClick works before or after
     * onCreateView. While it is null, a tap does nothing.
     */
    private Click click;

    public void setClick(Click click) {
        this.click = click;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.index_fragment, container, false);
        view.findViewById(R.id.index_card).setOnClickListener(this);
        view.findViewById(R.id.index_withdraw).setOnClickListener(this);
        view.findViewById(R.id.index_withdraw_log).setOnClickListener(this);
        view.findViewById(R.id.index_income_log).setOnClickListener(this);
        view.findViewById(R.id.index_checkin).setOnClickListener(this);
        // A new UpRollFragment is built on every onCreateView, and its tap is forwarded to this
        // fragment's current click.
        UpRollFragment upRoll = new UpRollFragment();
        upRoll.setClick(new UpRollFragment.Click() {
            @Override
            public void click() {
                if (click != null) {
                    click.click();
                }
            }
        });
        // The child fragment manager ties the notice to this fragment. replace swaps out any
        // earlier instance in index_uproll instead of stacking a second one on it.
        getChildFragmentManager().beginTransaction().replace(R.id.index_uproll, upRoll).commit();
        return view;
    }

    @Override
    public void onClick(View v) {
        // An id that is not listed falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.index_card:
                MoneyCardActivity.IntentTo(getActivity());
                break;
            case R.id.index_withdraw:
                GetMoneyActivity.IntentTo(getActivity());
                break;
            case R.id.index_withdraw_log:
                GetListActivity.IntentTo(getActivity());
                break;
            case R.id.index_income_log:
                InMoneyListActivity.IntentTo(getActivity());
                break;
            case R.id.index_checkin:
                QiandaoActivity.IntentTo(getActivity());
                break;
        }
    }

    /** What a tap on the rolling notice does (the host opens the messages). */
    public interface Click {
        void click();
    }
}
