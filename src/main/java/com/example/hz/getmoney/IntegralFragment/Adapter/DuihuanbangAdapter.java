package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * The leaderboard's list before it had data: it is given no rows, so it shows none.
 * haowuDuihuanbangAdapter is the version with data.
 */
public class DuihuanbangAdapter extends BaseAdapter {
    Context mContext;

    /**
     * Keeps only the context; no list is taken.
     */
    public DuihuanbangAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // With zero rows the list never asks for getItem or getView.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
