package com.example.hz.getmoney.MsgFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hz.getmoney.R;

/**
 * The messages tab: hosts the message list. MainActivity only hides and shows its tabs, so the
 * list is reloaded when the tab comes back into view.
 */
public class MsgFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg, container, false);
        // After re-creation the child manager restores the list itself; adding only when none is
        // there avoids a second copy.
        if (getChildFragmentManager().findFragmentById(R.id.msg_list) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.msg_list, new MsgListFragment()).commit();
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Fragment list = getChildFragmentManager().findFragmentById(R.id.msg_list);
        // Only a list that is already resumed is refreshed; a list not yet resumed, or a fragment
        // of another type, is left alone.
        if (!hidden && list instanceof MsgListFragment && list.isResumed()) {
            ((MsgListFragment) list).refreshData();
        }
    }
}
