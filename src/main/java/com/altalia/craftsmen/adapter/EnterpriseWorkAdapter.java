/*
 * Shows a list of ZhaoGongBean posts in a RecyclerView, one item_zhaogong row per bean, and
 * forwards taps to an optional OnItemClickListener. onCreateViewHolder inflates the row and
 * attaches one row click handler. onBindViewHolder fills the holder's views from the bean at a
 * position and stores that bean as the row's tag, and the row handler reads the tag back, so a tap
 * reports the bean from that row's last bind. The listener can be set or replaced at any time
 * because every handler reads it only when clicked.
 */
package com.altalia.craftsmen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.custom_view.RoundImageView;
import com.altalia.craftsmen.entity.ZhaoGongBean;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseWorkAdapter extends RecyclerView.Adapter<EnterpriseWorkAdapter.ViewHolder> {

    /**
     * Context used for Glide image loading.
     */
    Context mContext;
    /**
     * Backing list, never null after construction; read only by position and size.
     */
    List<ZhaoGongBean> mList;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    OnItemClickListener mOnItemClickListener;

    /**
     * A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
     */
    public EnterpriseWorkAdapter(Context context, List<ZhaoGongBean> List) {
        mContext = context;
        mList = List == null ? new ArrayList<ZhaoGongBean>() : List;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhaogong, parent, false);
        // Attached once per created row; the bean comes from the tag rather than a captured value
        // because the same view is rebound to other positions as it is recycled.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(v, (ZhaoGongBean) v.getTag());
            }
        });
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ZhaoGongBean bean = mList.get(position);
        // The row click handler from onCreateViewHolder depends on this tag to report the right
        // bean.
        holder.itemView.setTag(bean);

        // The logo mipmap shows while the photo loads and also when loading fails.
        Glide.with(mContext)
                .load(bean.getConinfo().getPhotourl())
                .placeholder(R.mipmap.icon_logo)
                .error(R.mipmap.icon_logo)
                .into(holder.image);
        holder.describe.setText(bean.getDisstr());

        // A day salary of zero or below shows a fixed label instead of a number; for example, 300
        // shows the wage prefix, then 300 and the per-day unit.
        if (bean.getDaysalary() <= 0) {
            holder.wage.setText("面议");
        } else {
            holder.wage.setText("工资：" + bean.getDaysalary() + "元/天");
        }
        // An empty or null work type keeps the same prefix but shows a fixed fallback text instead
        // of the type.
        if (TextUtils.isEmpty(bean.getWorktype())) {
            holder.gz.setText("招聘岗位：未限定");
        } else {
            holder.gz.setText("招聘岗位：" + bean.getWorktype());
        }

        // The creation date is reformatted from a full date-time pattern to one that ends at the
        // hour.
        holder.time.setText(TimeUtil.formatDate(bean.getCreatedate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH时"));
        holder.detail.setText(bean.getInfo());
        // Company posts (is_company 1) show the company name and the enterprise badge; any other
        // value shows the contact's name passed through ConstDefine.stringEncryption2 and a badge
        // chosen by the contact's real-auth flag.
        if (bean.getIs_company() == 1) {
            holder.name.setText(bean.getCompany());
            holder.isAuth.setImageResource(R.mipmap.icon_enterprise_authentication_remark);
        } else {
            holder.name.setText(ConstDefine.stringEncryption2(bean.getConinfo().getWname()));
            if (bean.getConinfo().isIs_realauth()) {
                holder.isAuth.setImageResource(R.mipmap.icon_authentication_remark);
            } else {
                holder.isAuth.setImageResource(R.mipmap.icon_no_authentication_remark);
            }
        }

        // Only active posts (isactive 1) show the phone and share buttons; any other value hides
        // both and shows the close label instead.
        if (bean.getIsactive() == 1) {
            holder.phone.setVisibility(View.VISIBLE);
            holder.share.setVisibility(View.VISIBLE);
            holder.close.setVisibility(View.GONE);
        } else {
            holder.phone.setVisibility(View.GONE);
            holder.share.setVisibility(View.GONE);
            holder.close.setVisibility(View.VISIBLE);
        }

        // These listeners are replaced on every bind so they capture the bean now at this
        // position, not one from an earlier use of the recycled holder.
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onCallPhone(bean);
            }
        });

        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onShare(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.describe)
        TextView describe;
        @BindView(R.id.wage)
        TextView wage;
        @BindView(R.id.image)
        RoundImageView image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.gz)
        TextView gz;
        @BindView(R.id.detail)
        TextView detail;
        @BindView(R.id.phone)
        ImageView phone;
        @BindView(R.id.share)
        ImageView share;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.is_auth)
        ImageView isAuth;
        @BindView(R.id.close)
        TextView close;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Callbacks for a tap on the whole row and on its phone and share buttons; each receives the
     * bean bound to that row.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, ZhaoGongBean entity);

        public void onCallPhone(ZhaoGongBean entity);

        public void onShare(ZhaoGongBean entity);

    }

}
