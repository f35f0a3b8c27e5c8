/*
 * Shows a history of points spent, one row per UseIntegralItem inflated from item_integral_detail.
 * Every row has the fixed label 拨打电话, the time of use, and the points with a minus sign in front.
 * Row taps go to the optional listener, which gets the item back from the view tag set during
 * binding.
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
import com.altalia.craftsmen.entity.UseIntegralItem;

import java.util.ArrayList;
import java.util.List;

public class UseIntegralDetailAdapter extends RecyclerView.Adapter<UseIntegralDetailAdapter.ViewHolder> {
    Context mContext;
    List<UseIntegralItem> mList;

    public UseIntegralDetailAdapter(Context context, List<UseIntegralItem> list) {
        mContext = context;
        // Null input becomes an empty list, so the count is 0.
        if (list==null)list=new ArrayList<>();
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
    public UseIntegralDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_integral_detail, parent, false);
        // Attached once for each created view; it reads the tag when the tap happens, so it
        // reports the item of the current binding.
        v.setOnClickListener(new View.OnClickListener() {//为视图绑定点击的事件
            @Override
            public void onClick(View v) {//当被点击时执行if语句里面的内容
                if (mOnItemClickListener != null) {//判断是否有设置item点击监听
                    mOnItemClickListener.onItemClick(v,(UseIntegralItem) v.getTag());
                }
            }
        });
        // 实例化viewholder
        UseIntegralDetailAdapter.ViewHolder viewHolder = new UseIntegralDetailAdapter.ViewHolder(v);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(final UseIntegralDetailAdapter.ViewHolder holder, final int position) {
        final UseIntegralItem bean = mList.get(position);
        // Sets the tag that the row click listener reads to find its item.
        holder.itemView.setTag(bean);
        // 绑定数据
        holder.name.setText("拨打电话");
        holder.time.setText(bean.getUsetime());
        // A usescore of 10 is shown as -10.
        holder.integral.setText("-"+bean.getUsescore());
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }





    /**
     * May stay null; row taps are then ignored.
     */
    UseIntegralDetailAdapter.OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(UseIntegralDetailAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener{
        void onItemClick(View view,UseIntegralItem bean );
    }
}
