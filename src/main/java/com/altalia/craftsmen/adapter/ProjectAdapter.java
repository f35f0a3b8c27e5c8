/*
 * Renders a list of ProjectBean entries as cards, each with a five-step progress tracker and
 * buttons that depend on the stage. onCreateViewHolder inflates item_my_project and attaches one
 * row click listener, which reads the bean from the item view's tag. onBindViewHolder sets that
 * tag, fills the text fields and rewires the action buttons. It then resets the card with initView
 * and turns on the markers and buttons for the stage chosen from the HinfoBean flags. Cancel, stop
 * and confirm clicks go to the caller's OnItemClickListener, while the detail and again buttons
 * start activities through mContext.
 */
package com.altalia.craftsmen.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.project.AddProjectActivity;
import com.altalia.craftsmen.activity.project.ProjectDetailActivity;
import com.altalia.craftsmen.custom_view.RoundImageView;
import com.altalia.craftsmen.entity.project.HinfoBean;
import com.altalia.craftsmen.entity.project.ProjectBean;
import com.altalia.craftsmen.public_store.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ViewHolder> {

    /**
     * Used only to start ProjectDetailActivity and AddProjectActivity from the detail and again
     * buttons.
     */
    Context mContext;
    /**
     * Held by reference, not copied. Changes the caller makes to this list reach the adapter, but
     * rows refresh only when the adapter is notified.
     */
    List<ProjectBean> mList;

    /**
     * May stay null. Every callback site checks it at click time, so clicks made before a listener
     * is set are ignored.
     */
    OnItemClickListener mOnItemClickListener;

    /**
     * Every callback receives the bean of the row whose view was clicked.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ProjectBean bean);//recyclerView的item点击
        void onCancl(ProjectBean bean);//点击取消
        void onFrozen(ProjectBean bean);//点击中止
        void confirmation(ProjectBean bean);//点击确认
    }

    /**
     * Can be called after rows are bound, because the click listeners read this field when the
     * click happens, not when they are created.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * A null list is replaced with an empty one, so getItemCount and onBindViewHolder never
     * dereference null.
     */
    public ProjectAdapter(Context context, List<ProjectBean> list) {
        mContext = context;
        this.mList = list == null ? new ArrayList<ProjectBean>() : list;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_project, parent, false);
        // Set once per created view, not once per bind. The bean comes from the tag, so after
        // recycling the click still reports the row currently shown.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Relies on onBindViewHolder having set the tag; the cast assumes the tag is
                    // always a ProjectBean.
                    mOnItemClickListener.onItemClick(v, (ProjectBean) v.getTag());
                }
            }
        });
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean's HinfoBean is dereferenced below without a null check, so every bean in the
        // list must carry one.
        final ProjectBean bean = mList.get(position);
        final HinfoBean hinfoBean = bean.getHinfo();
        // Read back by the row click listener attached in onCreateViewHolder.
        holder.itemView.setTag(bean);

        holder.name.setText(hinfoBean.getProjecttitle());
        holder.time.setText(hinfoBean.getHiredate());
        // Concatenating with an empty string produces a String. An int passed straight to setText
        // would be taken as a string resource id.
        holder.person_total.setText(hinfoBean.getHireworkercount() + "");
        holder.order_taking.setText(bean.getHcaccount()+ "");
        holder.price.setText(hinfoBean.getHiretotalpay());

        holder.create_time.setText(hinfoBean.getCreatetime());

        // The change banner appears only when both flags are true. A change that is flagged but
        // not confirmed leaves it hidden.
        if (bean.getHaschange() && bean.getHasconfirm()) {//变更了 并且也确认变更了
            holder.ll_order_update.setVisibility(View.VISIBLE);
        } else {
            holder.ll_order_update.setVisibility(View.GONE);
        }

        // These listeners are replaced on every bind and capture the final bean of this position,
        // so a recycled holder never reports an earlier row.
        holder.frozen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onFrozen(bean);
                }
            }
        });
        holder.sure_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.confirmation(bean);
                }
            }
        });
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onCancl(bean);
                }
            }
        });
        holder.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both extras are sent as strings. bean.getHcinfo() is read only when the button
                // is tapped, so a bean without it fails at click time, not at bind time.
                Intent intent = new Intent(mContext, ProjectDetailActivity.class);
                intent.putExtra("id", hinfoBean.getId() + "");
                intent.putExtra("contactid", bean.getHcinfo().getId() + "");
                mContext.startActivity(intent);
            }
        });

        holder.again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens AddProjectActivity with the same id and contactid extras that the detail
                // button sends.
                Intent intent = new Intent();
                intent.setClass(mContext, AddProjectActivity.class);
                intent.putExtra("id", hinfoBean.getId() + "");
                intent.putExtra("contactid", bean.getHcinfo().getId() + "");
                mContext.startActivity(intent);
            }
        });

        // The stage branches below only switch things on. This reset must run before them, or a
        // recycled card would keep the markers and buttons of its previous row.
        initView(holder);

        // First stage: active but not yet contacted. The card shows 20 percent, step one current,
        // the order-taking row and the cancel button.
        if (hinfoBean.getIsactive() == 1 && hinfoBean.getContacted() == 0) {//点的抢单
            holder.progressBar.setProgress(20);

            holder.ll_order_taking.setVisibility(View.VISIBLE);
            holder.select01.setVisibility(View.VISIBLE);
            holder.iv_remark1.setImageResource(R.drawable.drawable_green2_oval);
            holder.tv_remark1.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

            holder.cancel.setVisibility(View.VISIBLE);//可以取消
            // Returning here skips all later stage checks. The other branches need contacted to be
            // 1, so none of them could match anyway.
            return;
        } else if (hinfoBean.getContacted() == 1 && hinfoBean.getEnlisted() == 1 && hinfoBean.getFinished() == 99) {//点了报名截止
            holder.progressBar.setProgress(40);
            holder.iv_remark1.setImageResource(R.drawable.drawable_green2_oval);
            holder.select02.setVisibility(View.VISIBLE);
            holder.iv_remark2.setImageResource(R.drawable.drawable_green2_oval);
            holder.tv_remark2.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            holder.frozenFinish.setVisibility(View.VISIBLE);
        }

        // This is a separate if, not an else-if, so it is also reached after the 99 branch, but
        // its finished==0 test cannot match that case. If no branch from here on matches, the card
        // keeps the baseline from initView: 0 percent, all grey.
        if (hinfoBean.getContacted() == 1 && hinfoBean.getEnlisted() == 1 && hinfoBean.getFinished() == 0) {
            //点的是 用工结束  通过 比较当前时间和用工开始时间 判断是否快要进入用工期了

            String currentDayStr = TimeUtil.getCurrentDayStr("yyyy-MM-dd HH:mm:ss");
            // The result chooses between two displays. When true, the card stays at step two (40
            // percent) with no buttons. When false, it moves to step three (60 percent) with the
            // stop button.
            boolean b = TimeUtil.compareDate(currentDayStr, hinfoBean.getHiredate(), "yyyy-MM-dd HH:mm:ss");//当前时间 早于或者 晚于开始用工时间
            if (b) {
                holder.progressBar.setProgress(40);

                holder.iv_remark1.setImageResource(R.drawable.drawable_green2_oval);
                holder.select02.setVisibility(View.VISIBLE);
                holder.iv_remark2.setImageResource(R.drawable.drawable_green2_oval);
                holder.tv_remark2.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

            } else {
                //进度 60
                holder.progressBar.setProgress(60);

                holder.iv_remark1.setImageResource(R.drawable.drawable_green2_oval);
                holder.iv_remark2.setImageResource(R.drawable.drawable_green2_oval);

                holder.select03.setVisibility(View.VISIBLE);
                holder.iv_remark3.setImageResource(R.drawable.drawable_green2_oval);
                holder.tv_remark3.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

                holder.frozen.setVisibility(View.VISIBLE);//可以结束中止
                // The stop button always appears at 60 percent. The confirm-finish button appears
                // only when the bean records no change.
                if (!bean.getHaschange()) {//没变更过
                    holder.sure_pay.setVisibility(View.VISIBLE);//可以确认结束
                }
            }
        } else if (hinfoBean.getFinished() == 1 && hinfoBean.getIspay() == 0) {//确认用工结束
            //可以支付尾款
            holder.progressBar.setProgress(80);
            // Finished but unpaid: 80 percent, steps one to three green and step four current.
            holder.iv_remark1.setImageResource(R.drawable.drawable_green2_oval);
            holder.iv_remark2.setImageResource(R.drawable.drawable_green2_oval);
            holder.iv_remark3.setImageResource(R.drawable.drawable_green2_oval);

            holder.select04.setVisibility(View.VISIBLE);
            holder.iv_remark4.setImageResource(R.drawable.drawable_green2_oval);
            holder.tv_remark4.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

            // The detail and again buttons appear only in the last two stages.
            holder.detail.setVisibility(View.VISIBLE);
            holder.again.setVisibility(View.VISIBLE);
        } else if (hinfoBean.getFinished() == 1 && hinfoBean.getIspay() == 1) {//支付用工
            // Finished and paid: 100 percent, all five markers green, with step five current.
            holder.progressBar.setProgress(100);
            holder.iv_remark1.setImageResource(R.drawable.drawable_green2_oval);
            holder.iv_remark2.setImageResource(R.drawable.drawable_green2_oval);
            holder.iv_remark3.setImageResource(R.drawable.drawable_green2_oval);
            holder.iv_remark4.setImageResource(R.drawable.drawable_green2_oval);

            holder.select05.setVisibility(View.VISIBLE);
            holder.iv_remark5.setImageResource(R.drawable.drawable_green2_oval);
            holder.tv_remark5.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

            holder.detail.setVisibility(View.VISIBLE);
            holder.again.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the card back to its baseline: every marker grey, every label normal weight, every
     * action button hidden, and the progress bar empty.
     */
    private void initView(ViewHolder holder) {
        // Every widget that a stage branch turns on must be reset here. Adding a new element to a
        // branch means adding its reset here too.
        holder.progressBar.setProgress(0);
        holder.ll_order_taking.setVisibility(View.GONE);

        holder.select01.setVisibility(View.GONE);
        holder.select02.setVisibility(View.GONE);
        holder.select03.setVisibility(View.GONE);
        holder.select04.setVisibility(View.GONE);
        holder.select05.setVisibility(View.GONE);

        // The green oval replaces grey only for steps the chosen stage has reached. For example,
        // the 60 percent stage greens steps one to three.
        holder.iv_remark1.setImageResource(R.drawable.drawable_grey_cd_oval);
        holder.iv_remark2.setImageResource(R.drawable.drawable_grey_cd_oval);
        holder.iv_remark3.setImageResource(R.drawable.drawable_grey_cd_oval);
        holder.iv_remark4.setImageResource(R.drawable.drawable_grey_cd_oval);
        holder.iv_remark5.setImageResource(R.drawable.drawable_grey_cd_oval);

        holder.tv_remark1.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        holder.tv_remark2.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        holder.tv_remark3.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        holder.tv_remark4.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        holder.tv_remark5.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

        holder.cancel.setVisibility(View.GONE);//不可以取消
        holder.frozen.setVisibility(View.GONE);//不可以结束中止
        holder.frozenFinish.setVisibility(View.GONE);//不可以结束中止
        holder.sure_pay.setVisibility(View.GONE);//不可以确认结束

        holder.detail.setVisibility(View.GONE);
        holder.again.setVisibility(View.GONE);
    }

    /**
     * Fields are package-private so that the adapter and the binding class can assign and read
     * them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.person_total)
        TextView person_total;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.ll_order_taking)
        LinearLayout ll_order_taking;
        @BindView(R.id.order_taking)
        TextView order_taking;
        @BindView(R.id.ll_order_update)
        LinearLayout ll_order_update;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        /**
         * Each selectN marks the current step and is shown for just one step at a time. iv_remarkN
         * is the step's dot, which is green once the step is reached and grey otherwise.
         */
        @BindView(R.id.select01)
        RoundImageView select01;
        @BindView(R.id.iv_remark1)
        RoundImageView iv_remark1;
        @BindView(R.id.select02)
        RoundImageView select02;
        @BindView(R.id.iv_remark2)
        RoundImageView iv_remark2;
        @BindView(R.id.select03)
        RoundImageView select03;
        @BindView(R.id.iv_remark3)
        RoundImageView iv_remark3;
        @BindView(R.id.select04)
        RoundImageView select04;
        @BindView(R.id.iv_remark4)
        RoundImageView iv_remark4;
        @BindView(R.id.select05)
        RoundImageView select05;
        @BindView(R.id.iv_remark5)
        RoundImageView iv_remark5;

        /**
         * The label of the current step is set bold and all others normal, matching the single
         * selectN that is shown.
         */
        @BindView(R.id.tv_remark1)
        TextView tv_remark1;
        @BindView(R.id.tv_remark2)
        TextView tv_remark2;
        @BindView(R.id.tv_remark3)
        TextView tv_remark3;
        @BindView(R.id.tv_remark4)
        TextView tv_remark4;
        @BindView(R.id.tv_remark5)
        TextView tv_remark5;

        @BindView(R.id.create_time)
        TextView create_time;//创建时间

        /**
         * Action buttons start hidden on every bind and are shown only by the stage that allows
         * them.
         */
        @BindView(R.id.cancel)
        TextView cancel;
        @BindView(R.id.frozen)
        TextView frozen;
        @BindView(R.id.frozen_finish)
        TextView frozenFinish;
        @BindView(R.id.sure_pay)
        TextView sure_pay;
        @BindView(R.id.detail)
        TextView detail;
        @BindView(R.id.again)
        TextView again;

        public ViewHolder(View view) {
            super(view);
            // Fills all annotated fields before onBindViewHolder uses them. The returned unbinder
            // is not kept, so the views stay bound for the holder's lifetime.
            ButterKnife.bind(this, view);
        }
    }
}
