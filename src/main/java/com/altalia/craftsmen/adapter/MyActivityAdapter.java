/*
 * Shows the entries of the "my" page in a RecyclerView, each row an icon from a resource id and a
 * name, both taken from its bean. Each bind sets a new click listener on the whole row that passes
 * the bean and the bound position to the listener set through setOnItemClickListener, doing
 * nothing when none is set.
 */
package com.altalia.craftsmen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.MyActivityBean;

import java.util.List;

/**
 * Grid of the "my" page entries, each an icon over its name.
 */
public class MyActivityAdapter extends RecyclerView.Adapter<MyActivityAdapter.ViewHolder> {
    List<MyActivityBean> mList;

    public MyActivityAdapter(List<MyActivityBean> list, Context context) {
        mList = list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public MyActivityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_activity, parent, false);
        return new MyActivityAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyActivityAdapter.ViewHolder holder, int position) {
        final MyActivityBean bean = mList.get(position);
        // getIcon is passed to setImageResource, so each bean must hold a drawable resource id.
        holder.icon.setImageResource(bean.getIcon());
        holder.name.setText(bean.getName());
        // Set on every bind rather than once per holder, so the handler carries the bean and
        // position of the current binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    MyActivityAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(MyActivityAdapter.OnItemClickListener onItemClickListener) {
        // Read only when a row is clicked, so it can be set after rows are bound.
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(MyActivityBean bean, int position);
    }
}
