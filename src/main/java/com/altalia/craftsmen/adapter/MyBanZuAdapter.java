/*
 * Shows a list of BZBean teams as rows and sends row taps and share taps to one listener.
 * onCreateViewHolder inflates the row, attaches one tap handler that reads the bean from the
 * view's tag, and hides llJoin. onBindViewHolder then puts the current bean in that tag and fills
 * the texts, so a tap reports the bean last bound to that row. The listener is read at click time,
 * so it can be set before or after rows exist; while it is null, taps do nothing.
 */
package com.altalia.craftsmen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.BZBean;

import java.util.List;

/**
 * The teams the user created, each with a share action; the call and quit actions of the shared
 * row layout are hidden.
 */
public class MyBanZuAdapter extends RecyclerView.Adapter<MyBanZuAdapter.ViewHolder> {
    /**
     * Kept by reference as passed in; after changing the list the caller must notify the adapter.
     */
    List<BZBean> mList;

    public MyBanZuAdapter(Context context, List<BZBean> list) {
        mList = list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.person_total)
        TextView personTotal;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.describe)
        TextView describe;
        @BindView(R.id.share)
        TextView share;
        @BindView(R.id.ll_join)
        LinearLayout llJoin;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public MyBanZuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banzu_list, parent, false);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (BZBean) v.getTag());
                }
            }
        });
        MyBanZuAdapter.ViewHolder holder = new MyBanZuAdapter.ViewHolder(v);
        // Hidden once at creation rather than on each bind, since no bind makes it visible again.
        holder.llJoin.setVisibility(View.GONE);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyBanZuAdapter.ViewHolder holder, int position) {
        final BZBean bean = mList.get(position);
        holder.itemView.setTag(bean);
        holder.name.setText(bean.getGroupname());
        // The count is followed by a fixed suffix; for example, a count of 5 shows as 5人.
        holder.personTotal.setText(bean.getCount_user() + "人");
        holder.phone.setText(bean.getGrouptel());
        holder.describe.setText(bean.getGroupintruduction());
        // A new listener on each bind captures this position's bean and replaces the one left by
        // the row's previous item.
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onShare(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    MyBanZuAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(MyBanZuAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, BZBean bean);

        void onShare(BZBean bean);
    }
}
