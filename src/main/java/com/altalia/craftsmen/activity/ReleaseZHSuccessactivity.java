/*
 * Screen shown after a ZhaoHuoBean posting: it loads the posted record by the intent's id, then
 * lets the user share it or go back to MainActivity on a chosen tab. The record loaded by the
 * network callback is the state the share flow depends on, so sharing is refused until it exists.
 */
package com.altalia.craftsmen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.ZhaoHuoBean;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Desc 找活发布成功：分享、创建名片、去找活
 */
public class ReleaseZHSuccessactivity extends BaseActivity {
    /**
     * Posted record id from the "id" extra, 0 when the extra is absent. Both the query and the
     * share link use it.
     */
    private int id;
    /**
     * Assigned only in the query's success callback. share() reads its title and description, so
     * onClick checks it first.
     */
    private ZhaoHuoBean zhaoHuoBean;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_release_zh_success;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("发布成功");
        id = getIntent().getIntExtra("id", 0);
        // Runs on io, is delivered on the main thread and is disposed at ON_DESTROY, so no
        // callback reaches a destroyed screen.
        RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress).queryzhinfobyidforapp(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<ZhaoHuoBean>>(this) {
                    @Override
                    public void success(BaseResponse<ZhaoHuoBean> response) {
                        zhaoHuoBean = response.getData();
                    }
                });
    }

    /**
     * Dispatches on the clicked view's id. The create and search branches both return to
     * MainActivity and differ only in the "index" extra, 2 or 0.
     */
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.share:
                if (zhaoHuoBean == null) {
                    showSnackBar("加载失败");
                    return;
                }
                share();
                break;
            case R.id.create:
                // 名片页（首页第 2 个标签）
                intent.setClass(this, MainActivity.class);
                intent.putExtra("index", 2);
                // CLEAR_TOP plus SINGLE_TOP brings an existing MainActivity forward and closes the
                // screens above it. The intent, with its index, goes to that instance instead of a
                // new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.search:
                // 首页招工列表
                intent.setClass(this, MainActivity.class);
                intent.putExtra("index", 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }

    private void share() {
        // The board lists only two platforms. Picking one runs the callback, which builds a fresh
        // ShareAction for that single platform.
        ShareAction shareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // With id 42 the link is ShareHttpAdress + "?id=6&type=jobhunting&infoid=42". The
                // thumbnail is the app logo mipmap.
                UMWeb web = new UMWeb(ConstDefine.ShareHttpAdress + "?id=6&type=jobhunting&infoid=" + id);
                web.setTitle(zhaoHuoBean.getDisstr());
                web.setThumb(new UMImage(ReleaseZHSuccessactivity.this, R.mipmap.icon_logo));
                web.setDescription(zhaoHuoBean.getInfo());
                new ShareAction(ReleaseZHSuccessactivity.this).withMedia(web)
                        .setPlatform(share_media)
                        .setCallback(shareListener).share();
            }
        });
        // Board styling: white background and cancel button, no item background shape, and fixed
        // title and cancel texts.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setCancelButtonText("取消");
        config.setTitleText("选择要分享到的平台");
        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
        config.setCancelButtonBackground(getResources().getColor(R.color.white));
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        shareAction.open(config);
    }

    /**
     * Share outcomes are ignored.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override public void onStart(SHARE_MEDIA media) {}
        @Override public void onResult(SHARE_MEDIA media) {}
        @Override public void onError(SHARE_MEDIA media, Throwable e) {}
        @Override public void onCancel(SHARE_MEDIA media) {}
    };
}
