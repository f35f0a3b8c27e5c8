/*
 * Feeds a RecyclerView from a list of MyZhaoGongBean records, inflating item_my_zhaogong for each
 * row and filling its text views from the bean at that position. onBindViewHolder stores the bean
 * as the row's tag, so the single click listener attached at creation passes along whichever bean
 * the recycled row currently shows. The close button's listener is replaced on every bind and
 * reports its bean through onClose. Both handlers read mOnItemClickListener when the click
 * happens, so the listener may be set after construction, and while it is null clicks are ignored.
 */
package com.altalia.craftsmen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.MyZhaoGongBean;
import com.altalia.craftsmen.public_store.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class MyZhaoGongAdapter extends RecyclerView.Adapter<MyZhaoGongAdapter.ViewHolder> {
    OnItemClickListener mOnItemClickListener;
    Context mContext;
    List<MyZhaoGongBean> mList = new ArrayList<>();
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list object itself rather than a copy; a null list becomes an empty one,
     * so getItemCount returns 0 instead of throwing.
     */
    public MyZhaoGongAdapter(Context context, List<MyZhaoGongBean> mlist) {
        mContext = context;
        if (mlist == null) mlist = new ArrayList<>();
        mList = mlist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params while leaving the
        // attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_zhaogong, parent, false);
        // One listener per created row; because it reads the bean from the tag set in
        // onBindViewHolder, it stays correct after the row is rebound to another position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (MyZhaoGongBean) v.getTag());
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyZhaoGongBean bean = mList.get(position);
        holder.itemView.setTag(bean);
        holder.describe.setText(bean.getDisstr());
        // A wage of zero or below shows a fixed label instead of an amount; for example, 300 gives
        // the wage prefix, then 300, then the per-day unit.
        if (bean.getDaysalary() <= 0) {
            holder.wage.setText("面议");
        } else {
            holder.wage.setText("工资：" + bean.getDaysalary() + "元/天");
        }

        // A null or empty work type leaves only the prefix text.
        holder.gz.setText("招聘岗位：" + (TextUtils.isEmpty(bean.getWorktype()) ? "" : bean.getWorktype()));

        // Parses the full timestamp pattern and rewrites it with only the year-month-day part.
        holder.time.setText(TimeUtil.formatDate(bean.getCreatedate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        holder.detail.setText("工作内容：" + bean.getInfo());
        //isactive    0过期、关闭，1激活
        if (bean.getIsactive() == 1) {
            holder.close.setVisibility(View.VISIBLE);
            holder.status.setText("正在招工");
        } else {
            holder.close.setVisibility(View.GONE);
            holder.status.setText("招工关闭");
        }
        // Set again on each bind, so the listener captures the bean for this position rather than
        // one from an earlier bind.
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClose(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, MyZhaoGongBean orderBean);

        void onClose(MyZhaoGongBean orderBean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.describe)
        TextView describe;
        @BindView(R.id.status)
        TextView status;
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
