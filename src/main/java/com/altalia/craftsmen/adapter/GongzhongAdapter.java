/*
 * Shows work types as chips in a RecyclerView, reusing the city chip layout: a selected bean gets
 * a red background with white text, others grey with dark text. The click listener is attached
 * once per holder when it is created and looks up the bean through the view tag each bind sets, so
 * clicks on recycled rows report the type currently shown. Which type is selected is held in the
 * beans and only read here.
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
import com.altalia.craftsmen.entity.GZBean;

import java.util.List;

/**
 * Work type chips; the selected type is drawn red.
 */
public class GongzhongAdapter extends RecyclerView.Adapter<GongzhongAdapter.ViewHolder> {
    Context mContext;
    List<GZBean> mList;

    public GongzhongAdapter(Context context, List<GZBean> list) {
        mContext = context;
        mList = list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.city)
        TextView city;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public GongzhongAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_city, the same chip layout the city list uses, which is why the holder's
        // text field is named city.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (GZBean) v.getTag());
                }
            }
        });
        return new GongzhongAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(GongzhongAdapter.ViewHolder holder, int position) {
        GZBean bean = mList.get(position);
        // The click listener reads the bean from this tag, so it must be set on every bind.
        holder.itemView.setTag(bean);
        holder.city.setText(bean.getWorktype());
        holder.city.setBackgroundResource(bean.isSelect() ? R.drawable.drawable_red_radius_4 : R.drawable.drawable_grey_radius_4);
        holder.city.setTextColor(mContext.getResources().getColor(bean.isSelect() ? R.color.white : R.color.text_black_333));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    GongzhongAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(GongzhongAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, GZBean bean);
    }
}
