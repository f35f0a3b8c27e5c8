/*
 * Shows a recruiting project's address, travel fee, gathering place and line items, and shares a
 * signup page as a mini program to WEIXIN. The id from the intent feeds getinfobyid, which reruns
 * on every onResume, so changes made on the address screen appear on return. Its response fills
 * project and hcinfo, which the address tap and the share path read.
 */
package com.altalia.craftsmen.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.retrofit.ProjectServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * description: 项目 招募工人(发送)
 **/
public class ProjectRecruitingSendActivity extends BaseActivity {

    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.traffic_free)
    TextView trafficFree;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.gatherplace)
    TextView gatherplace;
    private ProjectServices services;
    private String id;
    /**
     * Both stay null until the first successful fetch; each later fetch replaces them with the
     * newest hinfo and hcinfo objects.
     */
    private JsonObject project, hcinfo;
    private RvBindAdapter<Map<String, Object>> adapter;
    /**
     * Every callback is empty, so share results, errors and cancels are neither shown nor acted
     * on.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA snsPlatform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_project_recruiting_send;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("招募工人");

        // getStringExtra returns null when the caller passed no "id" extra.
        id = getIntent().getStringExtra("id");
        services = RetrofitUtils.createApi(ProjectServices.class, ConstDefine.HttpAdress);

        initView();
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RvBindAdapter<>(mContext, R.layout.item_project_item, 2, 1);
        rv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in bindViewAndEvent reloads the screen each time it comes back
        // to the foreground, for example after an address is picked.
        getinfobyid();
    }

    @OnClick({R.id.ll_address, R.id.send})
    public void onClick(View view) {

        Intent intent = new Intent();

        switch (view.getId()) {
            case R.id.ll_address:
                intent.setClass(this, SelectProjectAddressActivity.class);
                // hcinfo's id is passed on as contactid, so the address screen edits the same
                // record that the share link names as cid.
                intent.putExtra("contactid", GsonHelper.joAsString(hcinfo, "id"));
                startActivity(intent);
                break;

            case R.id.send:
                share();
                break;
        }
    }

    //获取项目信息
    private void getinfobyid() {
        services.getinfobyid(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        if (response.getData() != null) {

                            project = response.getData().getAsJsonObject("hinfo");
                            hcinfo = response.getData().getAsJsonObject("hcinfo");

                            address.setText(GsonHelper.joAsString(project, "prjaddress"));

                            // Only the first hafinfo entry's fee is shown. An empty array leaves
                            // the travel-fee text as it was.
                            if (response.getData().getAsJsonArray("hafinfo").size() > 0) {
                                trafficFree.setText(GsonHelper.joAsString(response.getData().getAsJsonArray("hafinfo").get(0), "fee"));
                            }

                            // An empty gatherplace leaves the earlier text instead of blanking the
                            // view.
                            if (!TextUtils.isEmpty(GsonHelper.joAsString(hcinfo, "gatherplace"))) {
                                gatherplace.setText(GsonHelper.joAsString(hcinfo, "gatherplace"));
                            }

                            // Clearing before refilling keeps repeated onResume fetches from
                            // stacking duplicate rows.
                            adapter.getItemList().clear();
                            for (JsonElement e : response.getData().getAsJsonArray("hdinfo")) {

                                Map<String, Object> map = GsonHelper.toMap(e.getAsJsonObject());

                                adapter.getItemList().add(map);

                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    //分享
    private void share() {
        // The board offers two platforms, but the click callback acts only on WEIXIN; picking the
        // circle option shares nothing.
        ShareAction shareAction = new ShareAction(this).setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                if (share_media == SHARE_MEDIA.WEIXIN) {
                    // The web fallback address joins HttpAdress with the enroll page path, hoid
                    // set to hcinfo's hireorderid and cid to hcinfo's id. setPath below carries
                    // the same path and query.
                    UMMin umMin = new UMMin(ConstDefine.HttpAdress + "src/views/hireorderenroll/hireorderenroll?hoid=" + GsonHelper.joAsString(hcinfo, "hireorderid") + "&cid=" + GsonHelper.joAsString(hcinfo, "id"));
                    //设置缩略图
                    UMImage umImage = new UMImage(ProjectRecruitingSendActivity.this, R.mipmap.icon_share_recruiting);
                    umMin.setThumb(umImage);
                    //设置小程序标题
                    umMin.setTitle("我用人，来报名");
                    //设置小程序页面路径
                    umMin.setPath("src/views/hireorderenroll/hireorderenroll?hoid=" + GsonHelper.joAsString(hcinfo, "hireorderid") + "&cid=" + GsonHelper.joAsString(hcinfo, "id"));
                    //设置原始ID
                    umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                    //调用分享
                    new ShareAction(ProjectRecruitingSendActivity.this).withMedia(umMin).setPlatform(share_media).setCallback(shareListener).share();
                }

            }
        });

        // Only the look of the board is set here: title, cancel text, white backgrounds and no
        // item shape. The board opens only after the click callback is attached.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setCancelButtonText("取消");
        config.setTitleText("选择要分享到的平台");
        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
        config.setCancelButtonBackground(getResources().getColor(R.color.white));
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        shareAction.open(config);
    }
}
