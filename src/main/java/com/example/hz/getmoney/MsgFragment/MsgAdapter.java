/*
 * Lists MsgBean.Msg messages in a RecyclerView using item_newmsg rows, and labels each one by its
 * msgType. onBindViewHolder sets the label and background colour on the name view and the creation
 * time on the time view. It then installs a click handler that sends types "1", "5" and "6" to
 * three different activities, with the Msg as the serializable extra "list"; types "5" and "6"
 * also get "time". Other types do nothing when tapped.
 */
package com.example.hz.getmoney.MsgFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.MsgFragment.Activity.MessageDetailsActivity2;
import com.example.hz.getmoney.MsgFragment.Activity.MsgDetailsActivity3;
import com.example.hz.getmoney.R;

import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder> {
Context mContext;

    /**
     * Held by reference in a public field, so the list the owner passes is the one read on every
     * bind and tap.
     */
    public List<MsgBean.Msg> mList;

    public MsgAdapter(List<MsgBean.Msg> list,Context mContext) {
        this.mList = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newmsg,parent,false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MsgBean.Msg item=mList.get(position);
        // Only types "1", "5" and "6" get a label and colour; any other type shows none, and a
        // null type throws.
        if(item.msgType.equals("1")){
            holder.mName.setBackgroundResource(R.drawable.msg_red);
            holder.mName.setText("收益到账通知");
        }else if(item.msgType.equals("5")){
            holder.mName.setBackgroundResource(R.drawable.msg_green);
            holder.mName.setText("返费目标达成");
        }else if(item.msgType.equals("6")){
            holder.mName.setBackgroundResource(R.drawable.msg_yellow);
            holder.mName.setText("返费到账");
        }else{
            // Clearing here matters because rows are reused: without it, an unlabelled type would
            // keep an earlier message's colour and text.
            holder.mName.setBackgroundResource(0);
            holder.mName.setText("");
        }
        holder.mTime.setText(item.createTime);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is checked again at tap time, in the same order as the label above, so
                // each label leads to its matching screen.
                if(item.msgType.equals("1")){
                    // MsgDetailsActivity reads the Msg back from the "list" extra and fills its
                    // views from it.
                    Intent intent=new Intent(mContext,MsgDetailsActivity.class);
                    Bundle bundle=new Bundle();
                    // The position is captured at bind, so mList.get(position) is the same object
                    // as item only while the list has not changed since then.
                    bundle.putSerializable("list",mList.get(position));
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }else if(item.msgType.equals("5")){
                    Intent intent=new Intent(mContext, MessageDetailsActivity2.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("list",mList.get(position));
                    intent.putExtra("time",mList.get(position).createTime);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }else if(item.msgType.equals("6")){
                    Intent intent=new Intent(mContext, MsgDetailsActivity3.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("list",mList.get(position));
                    intent.putExtra("time",mList.get(position).createTime);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind fills mTime and mName from the row through
     * MsgAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.name)
        TextView mName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
