/*
 * Lists craftsman cards in a RecyclerView, one row per card, with Glide loading each card's user
 * image and showing a loading image both while it loads and if it fails. Row clicks go to a
 * listener set via setOnItemClickListener, which receives the clicked view and the card bean
 * stored in that view's tag. The list is the caller's own reference, so changes to it need a
 * matching notify call.
 */
package com.altalia.craftsmen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.card.CardBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One craftsman card per row, filling the list's height: the card image uploaded by the worker.
 */
public class CraftsmanAdapter extends RecyclerView.Adapter<CraftsmanAdapter.ViewHolder> {
    Context mContext;
    List<CardBean> mList;

    public CraftsmanAdapter(Context context, List<CardBean> list) {
        mContext = context;
        mList = list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_card)
        ImageView ivCard;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public CraftsmanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_craftsman, parent, false);
        // Attached once per holder; the bean comes from the tag set in onBindViewHolder, so a
        // recycled row reports its current card.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (CardBean) v.getTag());
                }
            }
        });
        return new CraftsmanAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CraftsmanAdapter.ViewHolder holder, int position) {
        CardBean bean = mList.get(position);
        // Stores the bean for the click listener created in onCreateViewHolder.
        holder.itemView.setTag(bean);
        // Error and placeholder use the same image, so a failed load looks like one still loading.
        Glide.with(mContext).load(bean.getUser_image()).error(R.mipmap.loading).placeholder(R.mipmap.loading).into(holder.ivCard);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    CraftsmanAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(CraftsmanAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, CardBean bean);
    }
}
