/*
 * Shows ImageBean entries as image cells. Each cell is either a placeholder that asks for more
 * images or a loaded picture with a delete control. The caller owns the list and its placeholder
 * entries; this adapter only renders them and sends add and delete taps to one listener. The
 * listener is read at click time and ignored when null, and the adapter never changes the list
 * itself.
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
import com.altalia.craftsmen.entity.ImageBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Picked photos with a delete mark each. An entry with neither path nor url is the add cell.
 */
public class SelectPhotoAdapter extends RecyclerView.Adapter<SelectPhotoAdapter.ViewHolder> {
    Context mContext;
    ArrayList<ImageBean> mList;

    /**
     * The context is the second argument here and is used only to start Glide requests.
     */
    public SelectPhotoAdapter(ArrayList<ImageBean> list, Context context) {
        mContext = context;
        mList = list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.add)
        TextView add;
        @BindView(R.id.delete)
        TextView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public SelectPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_photo, parent, false);
        return new SelectPhotoAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SelectPhotoAdapter.ViewHolder holder, int position) {
        final ImageBean bean = mList.get(position);
        // An entry counts as the add cell only when both path and url are null or empty.
        if (TextUtils.isEmpty(bean.path) && TextUtils.isEmpty(bean.url)) {
            // Cancels any load still aimed at this recycled ImageView so an earlier picture cannot
            // land in the add cell, then blanks the view.
            Glide.with(mContext).clear(holder.iv);
            holder.iv.setImageDrawable(null);
            holder.add.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.GONE);
            holder.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onAddClick();
                    }
                }
            });
        } else {
            holder.add.setVisibility(View.GONE);
            holder.delete.setVisibility(View.VISIBLE);
            // A local path wins over url; url is used only when path is empty.
            Glide.with(mContext).load(TextUtils.isEmpty(bean.path) ? bean.url : bean.path).centerCrop().into(holder.iv);
            // Captures this bind's bean and replaces the listener left by the view's previous
            // item.
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onDeleteClick(bean);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    SelectPhotoAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(SelectPhotoAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * onDeleteClick passes the bean object itself, so the handler can find it in the list by
     * identity.
     */
    public interface OnItemClickListener {
        void onAddClick();

        void onDeleteClick(ImageBean bean);
    }
}
