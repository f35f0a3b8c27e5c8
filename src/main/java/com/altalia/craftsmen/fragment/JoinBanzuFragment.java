/*
 * Shows the groups the signed-in user has joined and lets each row share the group, call its phone
 * number or leave it. onCreateView binds the views, creates the API service and wires the
 * adapter's row callbacks. onResume calls loadDate, which refills the shared `list` in place so
 * the adapter shows the new rows. Leaving goes through a confirmation dialog to oprmemberquit,
 * whose success reloads the list. A call first stores the number in `phone`, so that
 * onRequestPermissionsResult can still place the call after the CALL_PHONE prompt.
 */
package com.altalia.craftsmen.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.MyBanZuActivity;
import com.altalia.craftsmen.adapter.JoinBanZuAdapter;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.dialog.OperationPromptDialog;
import com.altalia.craftsmen.dialog.PermissionsDialog;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.project.JoinBanzuBean;
import com.altalia.craftsmen.entity.request.BanZuRequest;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.LogUtils;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.altalia.craftsmen.system.BaseFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.socialize.Config;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:加入的班组碎片
 */

public class JoinBanzuFragment extends BaseFragment implements OnRvItemClickListener
{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private JoinBanZuAdapter adapter;
    /**
     * The adapter is built around this same instance, so loadDate must clear and refill it rather
     * than assign a new list; otherwise the adapter would keep showing the old rows.
     */
    private List<JoinBanzuBean> list = new ArrayList<>();
    /**
     * Created in onCreateView; loadDate and oprmemberquit use it, which works because onResume
     * always runs after onCreateView.
     */
    private CraftsmenServices services;
    /**
     * Explanation shown while the system CALL_PHONE prompt is open; onRequestPermissionsResult
     * closes it whatever the answer.
     */
    private PermissionsDialog permissionsDialog;
    /**
     * Number of the last row whose call button was pressed, kept across the permission request so
     * the granted branch of onRequestPermissionsResult can dial it.
     */
    private String phone;
    @Override
    public void onCreate (@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_join_banzu, container, false);
        ButterKnife.bind(this, view);
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passes `list` itself, not a copy, so later in-place changes reach the adapter through
        // notifyDataSetChanged.
        adapter = new JoinBanZuAdapter(getActivity(), list);
        adapter.setOnItemClickListener(new JoinBanZuAdapter.OnItemClickListener()
        {
            // Row taps are ignored; only the share, call and exit buttons act.
            @Override
            public void onItemClick (View view, final JoinBanzuBean entity)
            {

            }

            @Override
            public void onShare (JoinBanzuBean entity)
            {
                // The id is turned into text by appending "", e.g. id 15 gives "15", which share
                // puts into the gid query parameter.
                share(entity.getId()+"");
            }

            @Override
            public void onCallPhone (JoinBanzuBean entity)
            {
                // Stored before the permission check because, when permission is missing, the call
                // happens later in onRequestPermissionsResult.
                phone = entity.getGrouptel();
                // Without permission the dialog is shown and the system prompt is raised with
                // request code 202, the code onRequestPermissionsResult checks before calling.
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                {//未获取权限
                    permissionsDialog = new PermissionsDialog(getActivity());
                    permissionsDialog.setContent(getActivity().getResources().getString(R.string.CALL_PHONE_Description));
                    permissionsDialog.show();
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 202);
                }
                else
                {
                    ConstDefine.startCallPhone((MyBanZuActivity) getActivity(), phone);
                }
            }

            @Override
            public void onExit(final JoinBanzuBean entity)
            {
                // Final so the onSure callback can dismiss the same dialog after starting the quit
                // request.
                final OperationPromptDialog dialog = new OperationPromptDialog(getActivity());
                dialog.setmOnItemClickListener(new OperationPromptDialog.OnItemClickListener()
                {
                    @Override
                    public void onSure ()
                    {
                        // Only the request is started here; the list is refreshed in
                        // oprmemberquit's success callback, not when the dialog closes.
                        oprmemberquit(entity.getId()+"");
                        dialog.dismiss();
                    }
                });
                dialog.setTitle("退出班组");
                dialog.setContent("您将退出\""+entity.getGroupname()+"的班组\",退出后无法报名参加本班组的招募工单");
                dialog.setCancel("取消");
                dialog.setSure("退出");
                dialog.show();
            }
        });
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume ()
    {
        super.onResume();
        // Reloads on every resume, so the list is fetched again on first display and after
        // returning from another screen.
        loadDate();
    }

    /*获取加入的班组*/
    private void loadDate ()
    {
        // Asks for page 1 with size 100; no later pages are ever requested.
        final BanZuRequest request = new BanZuRequest();
        request.setPage(1);
        request.setSize(100);
        request.setUserid(ConstDefine.userInfo.getId());
        // The request runs on the io scheduler, and its result is delivered on the main thread.
        // AutoDispose ends the subscription at ON_DESTROY, so success can no longer touch the
        // adapter after the fragment is gone.
        services.getpartinlistbyuseridforapp(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<List<JoinBanzuBean>>>autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<JoinBanzuBean>>>(getActivity())
                {
                    @Override
                    public void success (BaseResponse<List<JoinBanzuBean>> response)
                    {
                        // A null data field leaves the current rows unchanged. Any non-null list,
                        // even an empty one, replaces them all.
                        if (response.getData() != null)
                        {
                            list.clear();
                            list.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                });
    }
    /*退出班组*/
    private void oprmemberquit(String id)
    {
        JsonObject jsonObject = new JsonObject();
        // userid is sent as a number parsed from the user id with Integer.valueOf, while groupid
        // is sent as the string built in onShare/onExit.
        jsonObject.addProperty("userid", Integer.valueOf(ConstDefine.userInfo.getId()));
        jsonObject.addProperty("groupid", id);
        services.oprmemberquit(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse>autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity())
                {
                    @Override
                    public void success (BaseResponse response)
                    {
                        // Success fetches the whole list again instead of removing one row
                        // locally, so the left group disappears only once the server no longer
                        // returns it.
                        loadDate();
                    }
                });
    }

    /**
     * Required by OnRvItemClickListener but empty; row events arrive through the adapter's own
     * listener set in onCreateView.
     */
    @Override
    public void onItemClick (View view, Object entity, int position)
    {
    }


    /**
     * 说明:微信分享
     */
    private void share (final String banzuId)
    {
        //分享面板
        ShareAction shareAction = new ShareAction(getActivity()).setDisplayList(SHARE_MEDIA.WEIXIN);
        // Runs when a platform on the board is tapped; only WEIXIN does anything, and it is also
        // the only platform put on the board.
        shareAction.setShareboardclickCallback(new ShareBoardlistener()
        {
            @Override
            public void onclick (SnsPlatform snsPlatform, SHARE_MEDIA share_media)
            {
                if (share_media == SHARE_MEDIA.WEIXIN)
                {
                    // With banzuId "15", wid 7, lng 120.1 and lat 30.2 this gives
                    // "src/views/groupshare/groupshare?gid=15&gcid=7&lng=120.1&lat=30.2". The same
                    // path is used as the mini-program path and, prefixed with HttpAdress, as the
                    // web address.
                    String url = "src/views/groupshare/groupshare?gid=" + banzuId + "&gcid=" + ConstDefine.userInfo.getWid() + "&lng=" + ConstDefine.gps_lng + "&lat=" + ConstDefine.gps_lat;
                    UMMin umMin = new UMMin(ConstDefine.HttpAdress + url);
                    umMin.setThumb(new UMImage(getActivity(), R.mipmap.icon_invite_join_banzu));
                    umMin.setTitle("加入我们，共同富裕");
                    umMin.setPath(url);
                    umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                    LogUtils.e("TAGG", umMin.getPath());
                    // In debug builds the Umeng config is switched to mini-program preview before
                    // sharing.
                    if (ConstDefine.IS_DEBUG)
                    {
                        Config.setMiniPreView();
                    }
                    // A second ShareAction does the actual share; the first one only drives the
                    // board, and its result goes to shareListener.
                    new ShareAction(getActivity()).withMedia(umMin)
                            .setPlatform(share_media)
                            .setCallback(shareListener)
                            .share();
                }
            }
        });
        //分享面板配置
        ShareBoardConfig shareBoardConfig = new ShareBoardConfig();
        shareBoardConfig.setCancelButtonText("取消");
        shareBoardConfig.setTitleText("选择要分享到的平台");
        shareBoardConfig.setShareboardBackgroundColor(getResources().getColor(R.color.white));
        shareBoardConfig.setCancelButtonBackground(getResources().getColor(R.color.white));
        shareBoardConfig.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        // Opening the board shares nothing; sharing starts only in the onclick callback above.
        shareAction.open(shareBoardConfig);
    }


    /**
     * All four callbacks are empty, so whether a share starts, succeeds, fails or is cancelled has
     * no effect here.
     */
    UMShareListener shareListener = new UMShareListener()
    {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart (SHARE_MEDIA platform)
        {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult (SHARE_MEDIA platform)
        {
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError (SHARE_MEDIA platform, Throwable t)
        {
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel (SHARE_MEDIA platform)
        {
        }
    };
    @Override
    public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults)
    {
        // The explanation dialog is closed first so it is gone for every result, including an
        // interrupted request.
        if (permissionsDialog != null && permissionsDialog.isShowing())
        {
            permissionsDialog.cancel();
        }
        //请求被中断时结果为空
        if (grantResults.length == 0)
        {
            return;
        }
        // Only the first result is read because onCallPhone requests exactly one permission.
        switch (grantResults[0])
        {
            // A denial shows the snackbar without checking requestCode, whereas the call below
            // needs code 202.
            case PackageManager.PERMISSION_DENIED: //未获取权限
                showSnackBar(getResources().getString(R.string.privacy_call_phone_remark));
                break;
            case PackageManager.PERMISSION_GRANTED: //获取权限
                if (requestCode == 202)
                {
                    // Dials the number stored in onCallPhone before the prompt was raised.
                    ConstDefine.startCallPhone((BaseActivity) getActivity(), phone);
                }
                break;
        }
    }
}
