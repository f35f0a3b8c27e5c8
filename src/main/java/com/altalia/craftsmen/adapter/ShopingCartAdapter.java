/*
 * Shows the stored shopping cart as rows with a select mark, image, title, spec, price and
 * quantity stepper, and edits each ShoppingCartBean in place. Every tap handler changes the bean
 * and then calls update. update optionally writes the whole list through SpUtils, redraws every
 * row, and passes the changed bean to the registered listener. The list given to the constructor
 * is the one written to storage.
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
import com.altalia.craftsmen.entity.mall.ShoppingCartBean;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Cart rows with a select mark and a quantity between 1 and the stock. A changed quantity is saved
 * to the stored cart; every change is reported through onDataUpdate.
 */
public class ShopingCartAdapter extends RecyclerView.Adapter<ShopingCartAdapter.ViewHolder> {
    Context mContext;
    List<ShoppingCartBean> mList;

    public ShopingCartAdapter(Context context, List<ShoppingCartBean> list) {
        mContext = context;
        mList = list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select)
        ImageView select;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.rule)
        TextView rule;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.minus)
        TextView minus;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.plus)
        TextView plus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ShopingCartAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_cart, parent, false);
        return new ShopingCartAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ShopingCartAdapter.ViewHolder holder, int position) {
        final ShoppingCartBean bean = mList.get(position);
        // A null select counts as unselected.
        holder.select.setImageResource(Boolean.TRUE.equals(bean.getSelect()) ? R.mipmap.icon_shopping_select : R.mipmap.icon_shopping_normal);
        // The loading image shows while the picture loads and also stays in place when loading
        // fails.
        Glide.with(mContext).load(bean.getGood_img()).error(R.mipmap.loading).placeholder(R.mipmap.loading).into(holder.image);
        holder.title.setText(bean.getTitle());
        holder.rule.setText(bean.getSpect_name());
        // The price reads as points plus money, e.g. "100积分 + …元", with the money text produced by
        // ConstDefine.conversionPrice.
        holder.price.setText(bean.getUser_scores() + "积分 + " + ConstDefine.conversionPrice(bean.getMoney()) + "元");
        holder.num.setText(String.valueOf(bean.getNum()));
        holder.select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle treats null as false, so the first tap on a fresh bean selects it;
                // update gets false, so selection is not written to storage.
                bean.setSelect(!Boolean.TRUE.equals(bean.getSelect()));
                update(bean, false);
            }
        });
        holder.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button never takes the quantity below 1; a tap at 1 does nothing, with no
                // redraw and no callback.
                if (bean.getNum() > 1) {
                    bean.setNum(bean.getNum() - 1);
                    update(bean, true);
                }
            }
        });
        holder.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity stops at the inventory count, e.g. with num 5 and inventory 5 the
                // tap is ignored.
                if (bean.getNum() < bean.getInventory_num()) {
                    bean.setNum(bean.getNum() + 1);
                    update(bean, true);
                }
            }
        });
    }

    /**
     * Storage is written before the redraw and the callback, so a listener that reads the stored
     * cart sees the new quantity. With no listener set, only the list redraws.
     */
    private void update(ShoppingCartBean bean, boolean save) {
        if (save) {
            SpUtils.putShoppingCartBean(mContext, mList);
        }
        notifyDataSetChanged();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onDataUpdate(bean);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    ShopingCartAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(ShopingCartAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onDataUpdate(ShoppingCartBean bean);
    }
}
