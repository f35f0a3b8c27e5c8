/*
 * Lists hiring rows and lets the user pick one of three choices per row, writing the chosen index
 * straight into that row's AddOrderBean. The mAge flag, fixed at construction, decides whether the
 * adapter reads and writes age_type or gender, and which label set it shows. onBindViewHolder
 * draws the current choice and attaches the tap handlers, which redraw every row after each
 * change.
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
import com.altalia.craftsmen.entity.AddOrderBean;

import java.util.List;

/**
 * One row per hiring row with three choices: gender (0 不限, 1 男, 2 女) or, for the age
 * window, age_type (0 不限, 1 18-45岁, 2 45-60岁). A tap writes the choice into the bean.
 */
public class SexLimitAdapter extends RecyclerView.Adapter<SexLimitAdapter.ViewHolder> {
    /**
     * The label order matches the stored values 0 to 2, so index i is both the label shown and the
     * value written on a tap.
     */
    private static final String[] SEX = {"不限", "男", "女"};
    private static final String[] AGE = {"不限", "18-45岁", "45-60岁"};
    Context mContext;
    List<AddOrderBean> mList;
    boolean mAge;

    public SexLimitAdapter(Context context, List<AddOrderBean> list, boolean age) {
        mContext = context;
        mList = list;
        mAge = age;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.option0)
        TextView option0;
        @BindView(R.id.option1)
        TextView option1;
        @BindView(R.id.option2)
        TextView option2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public SexLimitAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sex_limit, parent, false);
        return new SexLimitAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SexLimitAdapter.ViewHolder holder, int position) {
        final AddOrderBean bean = mList.get(position);
        // The row title is the memo, two spaces, then the worker count followed by 人, e.g. memo A
        // and count 3 give "A  3人".
        holder.name.setText(bean.getWorkermemo() + "  " + bean.getWorkercount() + "人");
        Integer value = mAge ? bean.getAge_type() : bean.getGender();
        TextView[] options = {holder.option0, holder.option1, holder.option2};
        for (int i = 0; i < options.length; i++) {
            final int choice = i;
            // A null stored value counts as 0, so a row that was never set shows 不限 as selected.
            boolean select = (value == null ? 0 : value) == i;
            options[i].setText(mAge ? AGE[i] : SEX[i]);
            options[i].setBackgroundResource(select ? R.drawable.drawable_red_radius_4 : R.drawable.drawable_grey_radius_4);
            options[i].setTextColor(mContext.getResources().getColor(select ? R.color.white : R.color.text_black_333));
            options[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAge) {
                        bean.setAge_type(choice);
                    } else {
                        bean.setGender(choice);
                    }
                    // Redrawing the whole list moves the red highlight to the tapped option; only
                    // the bean in memory changes here.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
