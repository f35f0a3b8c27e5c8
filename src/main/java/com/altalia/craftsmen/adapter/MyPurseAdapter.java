/*
 * Renders PurseBean groups as a header with date, total and an expand label, above a child
 * container that is rebuilt on every bind. The expanded flag lives in each bean: a header tap
 * flips it and asks RecyclerView to rebind that one position. The rebind redraws the label and
 * refills or empties the container. Each child row is a data-bound layout given a map built from
 * one JSON object in the bean's list.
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
import com.altalia.craftsmen.databinding.ItemMyPurseDetailBinding;
import com.altalia.craftsmen.entity.PurseBean;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.google.gson.JsonElement;

import java.util.List;

/**
 * Wallet records grouped by date. A tap on a group's header shows or hides its records.
 */
public class MyPurseAdapter extends RecyclerView.Adapter<MyPurseAdapter.ViewHolder> {
    Context mContext;
    List<PurseBean> mList;

    public MyPurseAdapter(Context context, List<PurseBean> list) {
        mContext = context;
        mList = list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_top)
        LinearLayout llTop;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.total)
        TextView total;
        @BindView(R.id.arrow)
        TextView arrow;
        @BindView(R.id.ll_list)
        LinearLayout llList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public MyPurseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_group, parent, false);
        return new MyPurseAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyPurseAdapter.ViewHolder holder, int position) {
        final PurseBean bean = mList.get(position);
        holder.date.setText(bean.getDate());
        holder.total.setText("合计：" + bean.getTotalmoney());
        // The label follows the bean's flag: the first text when expanded, the second when
        // collapsed.
        holder.arrow.setText(bean.isExpand() ? "收起" : "展开");
        holder.llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setExpand(!bean.isExpand());
                // The position is read at tap time because the position this row was bound with
                // can be stale after inserts or removals.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
        // Clearing first keeps a recycled row from showing another group's records; a collapsed
        // group or a null list leaves the container empty.
        holder.llList.removeAllViews();
        if (bean.isExpand() && bean.getList() != null) {
            for (JsonElement element : bean.getList()) {
                ItemMyPurseDetailBinding binding = ItemMyPurseDetailBinding.inflate(LayoutInflater.from(mContext), holder.llList, false);
                // Each element must be a JSON object, because getAsJsonObject throws for any other
                // kind of element.
                binding.setItemMap(GsonHelper.toMap(element.getAsJsonObject()));
                // Applies the map at once so the child view already shows its values when it is
                // added.
                binding.executePendingBindings();
                holder.llList.addView(binding.getRoot());
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
