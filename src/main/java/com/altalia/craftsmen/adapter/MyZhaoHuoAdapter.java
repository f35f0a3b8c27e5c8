/*
 * Feeds a RecyclerView from a list of MyZhaoHuoBean records, inflating item_my_zhaohuo for each
 * row and filling it from the bean at that position. The bean is stored as the row's tag on each
 * bind, and the row click listener made in onCreateViewHolder reads it back from there. The close
 * button gets a fresh listener per bind that hands its bean to onClose. Both handlers check
 * mOnItemClickListener at click time, so clicks are ignored until a listener is set.
 */
package com.altalia.craftsmen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.MyZhaoHuoBean;
import com.altalia.craftsmen.public_store.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class MyZhaoHuoAdapter extends RecyclerView.Adapter<MyZhaoHuoAdapter.ViewHolder> {
    OnItemClickListener mOnItemClickListener;
    Context mContext;
    List<MyZhaoHuoBean> mList = new ArrayList<>();

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list object itself; a null list becomes an empty one, so the adapter
     * shows no rows instead of throwing.
     */
    public MyZhaoHuoAdapter(Context context, List<MyZhaoHuoBean> mlist) {
        mContext = context;
        if (mlist == null) mlist = new ArrayList<>();
        mList = mlist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_zhaohuo, parent, false);
        // Created once per row and reused across binds; the tag, not a captured position, tells it
        // which bean the row currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (MyZhaoHuoBean) v.getTag());
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyZhaoHuoBean bean = mList.get(position);
        holder.itemView.setTag(bean);
        holder.describe.setText(bean.getDisstr());

        // userstyle 1 selects the individual label and intro prefix; any other value selects the
        // team label and team intro prefix.
        if (bean.getUserstyle() == 1) {
            holder.type.setText("个人");
            holder.detail.setText("个人介绍：" + bean.getInfo());
        } else {
            holder.type.setText("班组");
            holder.detail.setText("班组介绍：" + bean.getInfo());
        }
        // A wage of zero or below shows a fixed label; for example, 250 gives the wage prefix,
        // then 250, then the per-day unit.
        if (bean.getDaysalary() <= 0) {
            holder.wage.setText("面议");
        } else {
            holder.wage.setText("工资：" + bean.getDaysalary() + "元/天");
        }
        holder.gz.setText("熟练工种：" + bean.getWorktype());

        // Parses the full timestamp pattern and keeps only the year-month-day part.
        holder.time.setText(TimeUtil.formatDate(bean.getCreatedate(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));
        //isactive    0过期、关闭，1激活
        if (bean.getIsactive() == 1) {
            // The close button is shown only when isactive is exactly 1; every other value hides
            // it.
            holder.close.setVisibility(View.VISIBLE);
        } else {
            holder.close.setVisibility(View.GONE);
        }
        // Replaced on each bind, so the captured bean always matches the row's current position.
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onClose(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, MyZhaoHuoBean orderBean);

        void onClose(MyZhaoHuoBean orderBean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.describe)
        TextView describe;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.wage)
        TextView wage;
        @BindView(R.id.gz)
        TextView gz;
        @BindView(R.id.detail)
        TextView detail;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.close)
        TextView close;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
