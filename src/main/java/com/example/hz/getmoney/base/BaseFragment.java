/*
 * Gives fragments the same alert with an OK button as BaseActivity. The alert is skipped when the
 * fragment has no activity.
 */
package com.example.hz.getmoney.base;

import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

public class BaseFragment extends Fragment {
    public void showCommitDialog(String title, String message) {
        if (getActivity() == null) {
            return;
        }
        new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message)
                .setPositiveButton("确定", null).show();
    }
}
