/*
 * Lists score earning records in a RecyclerView, one row per item, filling in its source
 * description, creation time and added score. Rows have no click handling, and the list is read
 * from the caller's reference.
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
import com.altalia.craftsmen.entity.GetIntegralItem;

import java.util.List;

/**
 * Each row shows where the score came from, when, and the added score as "+N".
 */
public class GetIntegralDetailAdapter extends RecyclerView.Adapter<GetIntegralDetailAdapter.ViewHolder> {
    List<GetIntegralItem> mList;

    public GetIntegralDetailAdapter(Context context, List<GetIntegralItem> list) {
        mList = list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.integral)
        TextView integral;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public GetIntegralDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_integral_detail, parent, false);
        return new GetIntegralDetailAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(GetIntegralDetailAdapter.ViewHolder holder, int position) {
        // Every text is set from the bean on each bind, so recycled holders carry no text from an
        // earlier row.
        GetIntegralItem bean = mList.get(position);
        holder.name.setText(bean.getSourcedemo());
        holder.time.setText(bean.getCreatedate());
        // String concatenation turns an added score of 5 into "+5"; the plus sign is added
        // whatever the value.
        holder.integral.setText("+" + bean.getAddscore());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
