package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.content.Context;

import com.example.hz.getmoney.IntegralFragment.Bean.AllHaowuBean;

import java.util.List;

/** Cells of the all-goods grid: the same cell as the "猜你喜欢" grid. */
public class AllhaowuAdapter extends JifenXihuanAdapter {
    /**
     * Takes the same list and context as the parent, so taps also open the goods detail.
     */
    public AllhaowuAdapter(List<AllHaowuBean.DataBean> list, Context context) {
        super(list, context);
    }
}
