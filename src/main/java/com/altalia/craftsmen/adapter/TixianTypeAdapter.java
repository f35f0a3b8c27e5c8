/*
 * Lists payout destinations, one row per BrankBean. A bean with no card number is shown as WeChat
 * change, and one with a card number is shown as a bank card with an unbind button. Row taps and
 * unbind taps both go to the listener set through setOnItemClickListener. Row taps get the bean
 * back from the view's tag, which onBindViewHolder sets before any tap can arrive.
 */
package com.altalia.craftsmen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.BrankBean;

import java.util.ArrayList;
import java.util.List;

public class TixianTypeAdapter extends RecyclerView.Adapter<TixianTypeAdapter.ViewHolder> {
    Context mContext;
    List<BrankBean> mList;

    public TixianTypeAdapter(Context context, List<BrankBean> list) {
        mContext = context;
        // A null list becomes an empty one, giving a count of 0.
        if (list == null) list = new ArrayList<>();
        mList = list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.jingbi)
        ImageView jingbi;
        @BindView(R.id.brank)
        ImageView brank;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.jiebang)
        ImageView jiebang;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    @Override
    public TixianTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tixian_type, parent, false);
        // Attached once for each created view rather than on each bind; because it reads the bean
        // from the tag, it reports whichever row the recycled view currently shows.
        v.setOnClickListener(new View.OnClickListener() {//为视图绑定点击的事件
            @Override
            public void onClick(View v) {//当被点击时执行if语句里面的内容
                if (mOnItemClickListener != null) {//判断是否有设置item点击监听
                    mOnItemClickListener.onItemClick(v, (BrankBean) v.getTag());
                }
            }
        });
        // 实例化viewholder
        TixianTypeAdapter.ViewHolder viewHolder = new TixianTypeAdapter.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TixianTypeAdapter.ViewHolder holder, final int position) {
        final BrankBean bean = mList.get(position);
        // Sets the tag that the row click listener reads.
        holder.itemView.setTag(bean);
        // 绑定数据
        if (TextUtils.isEmpty(bean.getCard_no())) {
            holder.jingbi.setVisibility(View.VISIBLE);
            holder.brank.setVisibility(View.GONE);
            holder.type.setText("微信零钱");
            holder.jiebang.setVisibility(View.GONE);
        } else {
            holder.jingbi.setVisibility(View.GONE);
            holder.brank.setVisibility(View.VISIBLE);
            // For card_no 1234 the label reads 银行卡1234.
            holder.type.setText("银行卡" + bean.getCard_no());
            holder.jiebang.setVisibility(View.VISIBLE);
        }

        // Set again on each bind so it captures the current bean; the null check lets rows be
        // tapped before any listener is set.
        holder.jiebang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onJiebang(bean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    TixianTypeAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(TixianTypeAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, BrankBean bean);

        void onJiebang(BrankBean bean);
    }
}
