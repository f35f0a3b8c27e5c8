/*
 * Shows a craftsman's photos as a swipeable banner inside a full-width popup, and opens a
 * full-screen preview of the tapped photo. The constructor inflates and binds the layout, starts a
 * request for the user's image URLs, then installs the banner adapter and click delegate. When the
 * request succeeds, the shared bannerEntities list is refilled and handed to the banner. The same
 * list is later passed to the preview, so both see the same URLs in the same order.
 */
package com.altalia.craftsmen.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.card.CardEvaluationRequest;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.retrofit.CardServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 智汇匠人图片画廊弹窗
 */
public class CardPhotoPopWindow extends BasePopupWindow {
    @BindView(R.id.bga_banner)
    BGABanner bgaBanner;

    private Context context;
    /**
     * URLs shown in the banner and the preview. It stays empty until a reply carries at least one
     * URL.
     */
    private List<String> bannerEntities = new ArrayList<>();
    private OnSureListener onSureListener;
    /**
     * Sent as the "userid" value in the request body.
     */
    private int workeruserid;


    public CardPhotoPopWindow(Context context, int workeruserid) {
        super(context);
        this.context = context;
        this.workeruserid=workeruserid;

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_card_photo, null);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must come before bgaBanner is used below, or that field is still null.
        ButterKnife.bind(this, contentView);
        this.setContentView(contentView);
        // The reply is delivered through the main-thread scheduler. When this constructor runs on
        // the main thread, the banner adapter below is therefore installed before setData is
        // called.
        getwcimgdatalistbyuserid();
        /**
         * 设置轮播适配器
         */
        bgaBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {

            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String url, int position) {
                // The same placeholder image is used while loading and on failure, and both
                // original and transformed images are cached on disk.
                Glide.with(mContext).load(url)
                        .placeholder(R.mipmap.bg_placeholder)
                        .error(R.mipmap.bg_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .dontAnimate()
                        .into(itemView);
            }
        });

        /**
         * 滚动点击监听
         */
        bgaBanner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View view, Object model, int position) {
                // The banner was filled from bannerEntities, so the tapped position is also that
                // photo's index in the list handed to the preview. The download button is hidden.
                ImagePreview
                        .getInstance()
                        .setContext(mContext)
                        //正在使用的items的位置, 必须要，从0开始
                        .setIndex(position)
                        //要预览的图片的地址, 必须要
                        .setImageList(bannerEntities)
                        //是否显示下载按钮
                        .setShowDownButton(false)
                        .start();
            }
        });

    }




    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {

        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Only the close view is routed here, so any other id falls through and does nothing.
     */
    @OnClick({R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
        }
    }

    public interface OnSureListener {
        void onItemClick(CardEvaluationRequest cardEvaluationRequest);
    }

    //工匠获取相册集合
    private void getwcimgdatalistbyuserid(){
        // Builds a body of the form {"userid": 42} when workeruserid is 42.
        CardServices api = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);

        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("userid",workeruserid);

        api.getwcimgdatalistbyuserid(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        //请求返回值处理
                        if(response.getData()!=null){
                            // A missing "urls" member gives null, and an empty array skips the
                            // refill, so photos already shown are not wiped by an empty reply.
                            JsonArray jsonArray=response.getData().getAsJsonArray("urls");
                            if(jsonArray!=null&&jsonArray.size()>0){
                                // Clearing first keeps a repeated reply from appending duplicates.
                                bannerEntities.clear();
                                for(JsonElement jsonElement:jsonArray){
                                    // Each array element is read as one URL string, in array
                                    // order.
                                    bannerEntities.add(jsonElement.getAsString());

                                }
                                bgaBanner.setData(bannerEntities,null);
                            }
                        }

                    }
                });
    }
}
