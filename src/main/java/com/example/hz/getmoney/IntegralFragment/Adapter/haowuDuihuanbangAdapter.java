/*
 * Renders a ranked list of exchangeable goods for a ListView. Each row shows a picture, a name, a
 * struck-through market price, a points price and, for the first ten rows, a rank badge. getView
 * inflates a new row on every call instead of reusing convertView. It then picks a background by
 * position, so the first and last rows get the top and bottom pieces of a framed block and the
 * rest get the middle piece.
 */
package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IntegralFragment.Bean.AllHaowuBean;
import com.example.hz.getmoney.R;

import java.util.ArrayList;
import java.util.List;

public class haowuDuihuanbangAdapter extends BaseAdapter {
    Context mContext;
    List<AllHaowuBean.DataBean> mList = new ArrayList<>();
    String type;

    public haowuDuihuanbangAdapter(Context context, String type, List<AllHaowuBean.DataBean> list) {
        mContext = context;
        this.type = type;
        mList = list;

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A null parent means the item root's layout params are not resolved against the ListView.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_duihuangbang, null);

        TextView shichangjia = convertView.findViewById(R.id.shichangjia);
        LinearLayout all_lin = convertView.findViewById(R.id.all_lin);
        ImageView img = convertView.findViewById(R.id.img);
        ImageView huangguan = convertView.findViewById(R.id.huangguan);
        TextView name = convertView.findViewById(R.id.name);
        TextView jifen = convertView.findViewById(R.id.jifen);
        final TextView btn = convertView.findViewById(R.id.btn);


        // With 5 items, position 0 gets the top piece, position 4 the bottom and positions 1 to 3
        // the middle. With a single item, position 0 matches first and gets only the top piece.
        if (position == 0) {
            all_lin.setBackgroundResource(R.mipmap.item_bg_top);
        } else if (position == mList.size() - 1) {
            all_lin.setBackgroundResource(R.mipmap.item_bg_bottom);
        } else {
            all_lin.setBackgroundResource(R.mipmap.item_bg_zhong);
        }

        // setFlags sets the paint's flags to exactly the strike-through flag, so the market price
        // is drawn crossed out.
        shichangjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Glide loads the value in resveredField02 asynchronously and sets it into img when ready.
        Glide.with(mContext).load(mList.get(position).resveredField02).into(img);

        name.setText(mList.get(position).goodsName);
        // For a price of 99 this reads "市场价: 99元".
        shichangjia.setText("市场价: " + mList.get(position).goodsRealPrice + "元");
        jifen.setText(mList.get(position).goodsPointsPrice);

        // Positions 0 to 9 each get their own badge image. From position 10 on no branch matches,
        // and huangguan keeps whatever the layout sets.
        if (position == 0) {
            huangguan.setImageResource(R.mipmap.diyiming);
        } else if (position == 1) {
            huangguan.setImageResource(R.mipmap.dierming);
        } else if (position == 2) {
            huangguan.setImageResource(R.mipmap.disanming);
        } else if (position == 3) {
            huangguan.setImageResource(R.mipmap.disiming);
        } else if (position == 4) {
            huangguan.setImageResource(R.mipmap.diwuming);
        } else if (position == 5) {
            huangguan.setImageResource(R.mipmap.diliuming);
        } else if (position == 6) {
            huangguan.setImageResource(R.mipmap.diqiming);
        } else if (position == 7) {
            huangguan.setImageResource(R.mipmap.dibaming);
        } else if (position == 8) {
            huangguan.setImageResource(R.mipmap.dijiuming);
        } else if (position == 9) {
            huangguan.setImageResource(R.mipmap.dishiming);
        }

        return convertView;
    }

}
