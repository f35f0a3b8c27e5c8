/*
 * Shows each XueZheng as a row with its title and reports the tapped one through an optional
 * listener. onCreateViewHolder attaches one click handler per row view. onBindViewHolder stores
 * the current bean as that view's tag, so the handler reports the bean the view shows now, even
 * after the view is recycled for another position.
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
import com.altalia.craftsmen.entity.XueZheng;

import java.util.List;

/**
 * Grid of training offers; a tap reports the offer to sign up for.
 */
public class XXueZhengAdapter extends RecyclerView.Adapter<XXueZhengAdapter.ViewHolder> {
    List<XueZheng> mList;

    public XXueZhengAdapter(Context context, List<XueZheng> list) {
        mList = list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public XXueZhengAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xuezheng, parent, false);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (mOnItemClickListener != null) {
                    // The tag is the only link from the shared handler to the row's bean, so
                    // onBindViewHolder must keep setting it.
                    mOnItemClickListener.onItemClick((XueZheng) v.getTag());
                }
            }
        });
        return new XXueZhengAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(XXueZhengAdapter.ViewHolder holder, int position) {
        XueZheng bean = mList.get(position);
        holder.itemView.setTag(bean);
        holder.title.setText(bean.getTitle());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * This is null until setOnItemClickListener is called. It can be replaced at any time, since
     * handlers read it only when tapped.
     */
    XXueZhengAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(XXueZhengAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(XueZheng item);
    }
}
