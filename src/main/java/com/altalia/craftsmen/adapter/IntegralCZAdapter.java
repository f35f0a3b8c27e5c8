/*
 * Lists score recharge options in a RecyclerView, each showing the score with a unit suffix and
 * the price after a yuan sign. The selected option gets a red container with white text, others
 * grey with dark text, based on each bean's select flag. A row click hands the bean, read from the
 * view tag set at bind time, to the listener set via setOnItemClickListener; this adapter does not
 * change the selection itself.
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
import com.altalia.craftsmen.entity.CZType;

import java.util.List;

/**
 * Recharge options: the score bought and its price; the selected option is drawn red.
 */
public class IntegralCZAdapter extends RecyclerView.Adapter<IntegralCZAdapter.ViewHolder> {
    Context mContext;
    List<CZType> mList;

    public IntegralCZAdapter(Context context, List<CZType> list) {
        mContext = context;
        mList = list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.integral)
        TextView integral;
        @BindView(R.id.price)
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public IntegralCZAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_integral_cz, parent, false);
        // One listener per holder, created here; it relies on the tag set in onBindViewHolder.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick((CZType) v.getTag());
                }
            }
        });
        return new IntegralCZAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(IntegralCZAdapter.ViewHolder holder, int position) {
        CZType bean = mList.get(position);
        holder.itemView.setTag(bean);
        // Boolean.TRUE.equals yields false for a null flag, where unboxing it would throw.
        boolean select = Boolean.TRUE.equals(bean.getSelect());
        holder.integral.setText(bean.getScore() + "积分");
        // With a total_fee of 30 the price reads "¥30".
        holder.price.setText("¥" + bean.getTotal_fee());
        holder.llItem.setBackgroundResource(select ? R.drawable.drawable_red_radius_4 : R.drawable.drawable_grey_radius_4);
        // One colour is computed and applied to both texts so they match the chosen background.
        int color = mContext.getResources().getColor(select ? R.color.white : R.color.text_black_333);
        holder.integral.setTextColor(color);
        holder.price.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    IntegralCZAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(IntegralCZAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(CZType type);
    }
}
