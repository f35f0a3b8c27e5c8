/*
 * Shows CityList.ListBean entries as chips and reports chip taps to one listener. The tap handler
 * is set once when the row view is created and reads the bean from the view's tag. Each bind
 * replaces that tag, so a tap reports the bean currently shown. Selection is read from each bean's
 * flag at bind time, and this adapter never changes that flag, so the tap handler must update the
 * flags and notify the adapter to redraw.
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
import com.altalia.craftsmen.entity.CityList;

import java.util.List;

/**
 * Province chips; the selected province is drawn red.
 */
public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ViewHolder> {
    Context mContext;
    List<CityList.ListBean> mList;

    public ProvinceAdapter(Context context, List<CityList.ListBean> list) {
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
    public ProvinceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (CityList.ListBean) v.getTag());
                }
            }
        });
        return new ProvinceAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProvinceAdapter.ViewHolder holder, int position) {
        CityList.ListBean bean = mList.get(position);
        holder.itemView.setTag(bean);
        holder.city.setText(bean.getName());
        // Background and text colour are both set on every bind, in both cases, so a recycled chip
        // never keeps the previous entry's look.
        holder.city.setBackgroundResource(bean.isSelect() ? R.drawable.drawable_red_radius_4 : R.drawable.drawable_grey_radius_4);
        // Resources.getColor takes the colour resource id chosen by the same selection flag as the
        // background.
        holder.city.setTextColor(mContext.getResources().getColor(bean.isSelect() ? R.color.white : R.color.text_black_333));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    ProvinceAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(ProvinceAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, CityList.ListBean bean);
    }
}
