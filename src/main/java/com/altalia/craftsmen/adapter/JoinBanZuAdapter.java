/*
 * Lists the teams the user has joined in a RecyclerView, each row showing the team's name, member
 * count, phone and introduction. A click on the whole row and clicks on the share, call and quit
 * buttons all go to one listener set through setOnItemClickListener, and nothing happens while it
 * is unset. The row listener is made once per holder and finds its bean through the view tag,
 * while the three button listeners are rebuilt on each bind around that row's bean. The list is
 * the caller's reference, so any change needs a notify call from the caller.
 */
package com.altalia.craftsmen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.project.JoinBanzuBean;

import java.util.List;

/**
 * The teams the user joined, each with share, call and quit actions.
 */
public class JoinBanZuAdapter extends RecyclerView.Adapter<JoinBanZuAdapter.ViewHolder> {
    List<JoinBanzuBean> mList;

    public JoinBanZuAdapter(Context context, List<JoinBanzuBean> list) {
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
        @BindView(R.id.call)
        TextView call;
        @BindView(R.id.exit)
        TextView exit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public JoinBanZuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banzu_list, parent, false);
        // Made once per holder; it reads the bean from the tag set in onBindViewHolder, so a
        // recycled row reports its current team.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (JoinBanzuBean) v.getTag());
                }
            }
        });
        return new JoinBanZuAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(JoinBanZuAdapter.ViewHolder holder, int position) {
        // Final so the three button listeners below can capture it; each bind replaces the
        // previous listeners, so a recycled row never acts on an old team.
        final JoinBanzuBean bean = mList.get(position);
        holder.itemView.setTag(bean);
        holder.name.setText(bean.getGroupname());
        // A count_user of 5 shows as "5人", the count followed by a people suffix.
        holder.personTotal.setText(bean.getCount_user() + "人");
        holder.phone.setText(bean.getGrouptel());
        holder.describe.setText(bean.getGroupintruduction());
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onShare(bean);
                }
            }
        });
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onCallPhone(bean);
                }
            }
        });
        holder.exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The adapter does not remove the team from its list; the listener receives
                    // only the bean.
                    mOnItemClickListener.onExit(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    JoinBanZuAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(JoinBanZuAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, JoinBanzuBean bean);

        void onShare(JoinBanzuBean bean);

        void onCallPhone(JoinBanzuBean bean);

        void onExit(JoinBanzuBean bean);
    }
}
