/*
 * Shows a province's cities as chips in a RecyclerView, drawing a chip with a red background and
 * white text when its bean is selected and grey with dark text otherwise. One click listener is
 * attached per view holder in onCreateViewHolder and finds its city through the view tag that
 * onBindViewHolder sets, so a recycled view reports the city currently bound to it. Selection
 * state lives in the beans; the adapter only reads it.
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
import com.altalia.craftsmen.entity.CityBean;

import java.util.List;

/**
 * City chips of the chosen province; the selected city is drawn red.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {
    Context mContext;
    List<CityBean> mList;

    public CityAdapter(Context context, List<CityBean> list) {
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
    public CityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
        // Created once per holder, not on every bind; the tag lookup keeps it correct after the
        // view is recycled.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (CityBean) v.getTag());
                }
            }
        });
        return new CityAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CityAdapter.ViewHolder holder, int position) {
        CityBean bean = mList.get(position);
        // Must be set on every bind, since the click listener reads the bean from this tag.
        holder.itemView.setTag(bean);
        holder.city.setText(bean.getName());
        holder.city.setBackgroundResource(bean.isSelect() ? R.drawable.drawable_red_radius_4 : R.drawable.drawable_grey_radius_4);
        holder.city.setTextColor(mContext.getResources().getColor(bean.isSelect() ? R.color.white : R.color.text_black_333));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    CityAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(CityAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, CityBean bean);
    }
}
