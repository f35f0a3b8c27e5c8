/*
 * Shows ProjectBanzuBean entries as selectable rows, each with an avatar, a name and an optional
 * head-count line. onCreateViewHolder inflates item_project_banzu and attaches a click listener
 * that reports the bean stored in the row's tag. onBindViewHolder sets that tag, loads the photo
 * and draws the radio icon from the bean's select flag. The adapter never changes that flag
 * itself.
 */
package com.altalia.craftsmen.adapter;

import android.content.Context;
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
import com.altalia.craftsmen.entity.project.ProjectBanzuBean;

import java.util.ArrayList;
import java.util.List;

public class ProjectBanzuAdapter extends RecyclerView.Adapter<ProjectBanzuAdapter.ViewHolder> {

    Context mContext;
    /**
     * Held by reference; a null argument is replaced with an empty list in the constructor.
     */
    List<ProjectBanzuBean> mList;

    OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view,ProjectBanzuBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public ProjectBanzuAdapter(Context context, List<ProjectBanzuBean> list) {
        mContext = context;
        this.mList = list == null ? new ArrayList<ProjectBanzuBean>() : list;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_banzu, parent, false);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The bean comes from the tag set in onBindViewHolder, so a recycled row
                    // reports the item it currently shows.
                    mOnItemClickListener.onItemClick(view, (ProjectBanzuBean) view.getTag());
                }
            }
        });
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProjectBanzuBean bean = mList.get(position);
        holder.itemView.setTag(bean);
        // Glide loads the photo URL into the avatar and shows the app logo both while loading and
        // if the load fails.
        Glide.with(mContext).load(bean.getPhotourl()).error(R.mipmap.icon_logo).placeholder(R.mipmap.icon_logo).into(holder.avatar);

        // The worker name gets a fixed literal suffix appended.
        holder.name.setText(bean.getWname() + "的班组");
        // The head-count line is hidden when the work type equals the literal checked here, or
        // when the count is 0. Otherwise it reads as type, count and unit joined together: a type
        // T with a count of 3 gives "T3" followed by the unit literal.
        if (!"无".equals(bean.getWork_type()) && bean.getWcount() != 0) {
            holder.person.setVisibility(View.VISIBLE);
            holder.person.setText(bean.getWork_type() + bean.getWcount() + "人");
        } else {
            holder.person.setVisibility(View.GONE);
        }
        // The background switches between the selected and unselected radio icons. A click does
        // not change it until the caller updates the bean's flag and the row is bound again.
        if (bean.getSelect()) {
            holder.iv.setBackgroundResource(R.mipmap.icon_radio_select3);
        } else {
            holder.iv.setBackgroundResource(R.mipmap.icon_radio_normal2);
        }

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        RoundImageView avatar;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.person)
        TextView person;
        @BindView(R.id.iv)
        ImageView iv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
