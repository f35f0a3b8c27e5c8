/*
 * Displays a list of work crews in a RecyclerView, one card per StormTroopsBean inflated from
 * item_storm_troops. onBindViewHolder fills the card from the bean: the avatar through Glide, the
 * crew name and size, the last visit time, a row of work-type chips, counters, and a horizontal
 * strip of photos whose taps open a full-screen preview. Each bind also starts a network request
 * for the crew owner's records. When the reply holds an entry created today whose info differs
 * from the bean's project, the bean is updated in place and the whole list is redrawn. Collection,
 * share, evaluation and phone taps are forwarded to the listener given to setOnItemClickListener.
 */
package com.altalia.craftsmen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.custom_view.AutoLineFeedLayout;
import com.altalia.craftsmen.custom_view.RatingBarView;
import com.altalia.craftsmen.custom_view.RoundImageView;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.MyZhaoHuoBean;
import com.altalia.craftsmen.entity.card.StormTroopsBean;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.TimeUtil;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StormTroopsAdapter extends RecyclerView.Adapter<StormTroopsAdapter.ViewHolder> {
    /**
     * Used for Glide, inflation, the image preview and the request subscriber.
     */
    Context mContext;
    List<StormTroopsBean> mList;

    public StormTroopsAdapter(Context context, List<StormTroopsBean> list) {
        mContext = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing; a
        // non-null list is kept by reference, not copied.
        if (list == null) list = new ArrayList<>();
        mList = list;
    }

    /**
     * Holds the widgets of one card; ButterKnife fills the annotated fields when the holder is
     * constructed.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avator)
        RoundImageView avator;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.gucount)
        TextView gucount;
        @BindView(R.id.rating)
        RatingBarView rating;
        @BindView(R.id.describe)
        TextView describe;
        @BindView(R.id.worktype)
        AutoLineFeedLayout worktype;
        @BindView(R.id.project)
        TextView project;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.distance)
        TextView distance;
        @BindView(R.id.see_total)
        TextView see_total;


        @BindView(R.id.iv_collection)
        ImageView ivCollection;
        @BindView(R.id.ll_collection)
        LinearLayout llCollection;
        @BindView(R.id.collection_total)
        TextView collectionTotal;
        @BindView(R.id.ll_share)
        LinearLayout llShare;
        @BindView(R.id.ll_evaluation)
        LinearLayout llEvaluation;
        @BindView(R.id.evaluation_total)
        TextView evaluationTotal;
        @BindView(R.id.ll_phone)
        ImageView llPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs after super so itemView is set; every annotated ID has to exist in
            // item_storm_troops or binding fails.
            ButterKnife.bind(this, itemView);
        }


    }

    @Override
    public StormTroopsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storm_troops, parent, false);
        // 实例化viewholder
        StormTroopsAdapter.ViewHolder viewHolder = new StormTroopsAdapter.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final StormTroopsAdapter.ViewHolder holder, final int position) {
        final StormTroopsBean bean = mList.get(position);
        // Stores the bean on the item view so that code holding only the view can tell which crew
        // it shows.
        holder.itemView.setTag(bean);
        // 绑定数据
        Glide.with(mContext).load(bean.getPhotourl()).error(R.mipmap.logo).placeholder(R.mipmap.logo).into(holder.avator);
        // A group name X is shown as X的班组.
        holder.name.setText(bean.getGroupname() + "的班组");
        // The raw last-visit string is handed to TimeUtil together with the pattern it is written
        // in, yyyy-MM-dd HH:mm:ss.
        holder.time.setText(TimeUtil.getTimeFormatText2(bean.getLast_visit_time(), "yyyy-MM-dd HH:mm:ss"));
        holder.distance.setText(TimeUtil.getTimeFormatText2(bean.getLast_visit_time(), "yyyy-MM-dd HH:mm:ss"));
        // For a gucount of 5 this reads 班组：5人.
        holder.gucount.setText("班组：" + bean.getGucount() + "人");
        // An empty or null introduction clears the text explicitly, since a recycled holder would
        // otherwise keep the previous crew's text.
        if (!TextUtils.isEmpty(bean.getGroupintruduction())) {
            holder.describe.setText(bean.getGroupintruduction());
        } else {
            holder.describe.setText("");
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Chips from the previous bind are removed first; without this a recycled card would pile
        // up work types from every crew it has shown.
        holder.worktype.removeAllViews();
        for (StormTroopsBean.WtlistBean wtlistBean : bean.getWtlist()) {
            // Inflated with no parent, so the root layout params in item_text are not applied
            // until addView attaches the chip.
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.item_text, null);
            TextView textView = (TextView) layout.findViewById(R.id.city);
            // Each chip shows the work type and its count, so a type T with wcount 3 reads T：3.
            textView.setText(wtlistBean.getWork_type() + "：" + wtlistBean.getWcount());
            holder.worktype.addView(layout);
        }

        holder.see_total.setText(String.valueOf(bean.getPv_num()));
        // Only a followstatus of 1 shows the selected icon; any other value, including 0, shows
        // the unselected one.
        if (bean.getFollowstatus() == 1) {
            holder.ivCollection.setImageResource(R.mipmap.icon_collection_select_03);
        } else {
            holder.ivCollection.setImageResource(R.mipmap.icon_collection_03);
        }
        holder.collectionTotal.setText(ConstDefine.valueString(bean.getHmfcount()));
        holder.evaluationTotal.setText(ConstDefine.valueString(bean.getEcount()));
        if (!TextUtils.isEmpty(bean.getProject())) {
            holder.project.setText(bean.getProject());
        } else {
            holder.project.setText("");
        }

        // A new horizontal layout manager and a new photo adapter are created on every bind, so
        // the strip never shows photos from a crew bound earlier.
        LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(mContext);
        staggeredGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置成横向滑动
        holder.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        final RvBindAdapter adapter = new RvBindAdapter(mContext, R.layout.item_storm_troops_photo, 2, 1);
        adapter.setOnRvItemClickListener(new OnRvItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int pos) {
                // Each item is a map built below, so index is the photo's position in gplist,
                // stored as an Integer and unboxed here.
                Map map = (Map) data;
                int index = (int) map.get("index");
                List<String> mImageUrlList = new ArrayList<>();
                // The URL list is rebuilt from the adapter's items when the tap happens, so the
                // preview opens on the tapped photo and can swipe through all of this crew's
                // photos.
                for (Map mMap : (List<Map>) adapter.getItemList()) {
                    mImageUrlList.add(mMap.get("photo_url").toString());
                }
                ImagePreview
                        .getInstance()
                        .setContext(mContext)
                        .setIndex(index)
                        .setImageList(mImageUrlList)
                        .setShowDownButton(false)
                        .start();


            }
        });
        holder.recyclerView.setAdapter(adapter);
        adapter.getItemList().clear();
        // Each photo becomes a map holding photo_url and its index; three photos get indexes 0, 1
        // and 2, which match their order in the preview list.
        for (int i = 0; i < bean.getGplist().size(); i++) {
            StormTroopsBean.GplistBean gplistBean = bean.getGplist().get(i);
            Map map = new HashMap();
            map.put("photo_url", gplistBean.getPhoto_url());
            map.put("index", i);
            adapter.getItemList().add(map);
        }
        // Needed because the items were added to the list directly rather than through an adapter
        // method that notifies.
        adapter.notifyDataSetChanged();

        holder.llCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so setOnItemClickListener has to be
                // called before any card is tapped.
                mOnItemClickListener.onCollectionClick(bean);
            }
        });
        holder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole card view is passed along with the bean so the share handler has the
                // card as well.
                mOnItemClickListener.onShareClick(bean, holder.itemView);
            }
        });
        holder.llEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onEvaluationClick(bean);
            }
        });
        holder.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onPhoneClick(bean);
            }
        });

        // Runs on every bind, including the rebinds that its own notifyDataSetChanged causes.
        myZhaoHuoforapp(bean, position);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Requests the owner's records by userid on an IO thread and handles the reply on the main
     * thread, where changing the bean and notifying the adapter are allowed.
     */
    private void myZhaoHuoforapp(final StormTroopsBean stormTroopsBean, final int position) {
        CraftsmenServices apiService = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        apiService.myZhaoHuoforapp(String.valueOf(stormTroopsBean.getUserid())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<BaseResponse<List<MyZhaoHuoBean>>>(mContext) {
                    @Override
                    public void success(BaseResponse<List<MyZhaoHuoBean>> stringBaseResponse) {
                        // A null data list leaves the card unchanged.
                        if (stringBaseResponse.getData() != null) {
                            boolean found = false;
                            String info = null;
                            // The loop does not stop at the first match, so when several records
                            // are from today, the info of the last one wins.
                            for (MyZhaoHuoBean b : stringBaseResponse.getData()) {
                                // Compares dates only: createdate is turned from yyyy-MM-dd
                                // HH:mm:ss into yyyy-MM-dd and matched against today's date in the
                                // same format.
                                if (TimeUtil.getCurrentDayStr("yyyy-MM-dd").equals(TimeUtil.formatDate(b.getCreatedate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))) {
                                    found = true;
                                    info = b.getInfo();
                                }
                            }
                            // refresh only on change, since rebinding requests this again
                            if (found && !TextUtils.equals(stormTroopsBean.getProject(), info)) {
                                stormTroopsBean.setProject(info);
                                // Redraws all cards, not only this position; the rebinds send new
                                // requests, which stop changing anything once each project matches
                                // its reply.
                                notifyDataSetChanged();
                            }
                        }

                    }
                });
    }

    /**
     * Null until set; the click handlers read it when a tap happens, not when the card is bound.
     */
    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for the four action areas of a card; each one receives the bean of the card that
     * was tapped.
     */
    public interface OnItemClickListener {
        void onCollectionClick(StormTroopsBean bean);

        void onShareClick(StormTroopsBean bean, View view);

        void onEvaluationClick(StormTroopsBean bean);

        void onPhoneClick(StormTroopsBean bean);
    }
}
