/*
 * Shows a list of team photos in a RecyclerView, with Glide loading each photo URL into a
 * center-cropped thumbnail and showing a placeholder image while loading or on error. Taps on the
 * image and on the delete mark go to one listener set through setOnItemClickListener; with no
 * listener set, taps do nothing. The adapter keeps the caller's list by reference, so the caller
 * changes that list and notifies the adapter itself.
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
import com.altalia.craftsmen.entity.BanzuPhotoBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The team's photos; a tap previews a photo, the mark deletes it.
 */
public class BanzuPhotoAdapter extends RecyclerView.Adapter<BanzuPhotoAdapter.ViewHolder> {
    Context mContext;
    List<BanzuPhotoBean> mList;

    public BanzuPhotoAdapter(List<BanzuPhotoBean> list, Context context) {
        mContext = context;
        mList = list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.delete)
        TextView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public BanzuPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_photo, parent, false);
        return new BanzuPhotoAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BanzuPhotoAdapter.ViewHolder holder, int position) {
        // Final so the click handlers below capture this row's own bean.
        final BanzuPhotoBean bean = mList.get(position);
        Glide.with(mContext).load(bean.getPhoto_url()).placeholder(R.mipmap.bg_placeholder)
                .error(R.mipmap.bg_placeholder).centerCrop().into(holder.iv);
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passes the position this row was bound at, together with its bean.
                    mOnItemClickListener.onItemClick(bean, position);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Only the bean is handed over; this adapter does not remove it from its list
                    // or refresh itself.
                    mOnItemClickListener.onDeleteClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Shared by both click handlers and read at click time, so it may be set before or after rows
     * are bound.
     */
    BanzuPhotoAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(BanzuPhotoAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BanzuPhotoBean bean, int position);

        void onDeleteClick(BanzuPhotoBean bean);
    }
}
