/*
 * Shows the signed-in user's work group (banzu) and lets its creator manage it: members,
 * blacklist, join requests, the group introduction and invitations. onResume calls loadDate, which
 * fetches the user's groups and keeps the first one in myBanzu. It then chains
 * getlistgroupuserbyid, which fills the member list and counters and then calls
 * getmaninfobyuserid, and getapplicatlist, which fetches pending join requests. Tab clicks rebuild
 * the list from the cached grouUser without a new request. Invite needs a location fix stored in
 * ConstDefine: it either shares at once or first runs a one-shot AMap location request whose
 * callback starts the WeChat mini-program share.
 */
package com.altalia.craftsmen.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.UploadBanzuPhotoActivity;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.custom_view.AutoLineFeedLayout;
import com.altalia.craftsmen.custom_view.RoundImageView;
import com.altalia.craftsmen.dialog.ApplyJoinBanzuDialog;
import com.altalia.craftsmen.dialog.BanzuGongzhongPopWindow;
import com.altalia.craftsmen.dialog.BlackPromptDialog;
import com.altalia.craftsmen.dialog.InputDialog;
import com.altalia.craftsmen.dialog.PermissionsDialog;
import com.altalia.craftsmen.entity.BZBean;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.LogUtils;
import com.altalia.craftsmen.public_store.NumUtil;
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

import java.util.Map;

/**
 * Also receives row clicks from its own adapter through OnRvItemClickListener. Most network
 * callbacks end by refreshing the screen, either the member list alone or the whole page through
 * loadDate.
 */
public class MyBanzuFragment extends BaseFragment implements OnRvItemClickListener {
    @BindView(R.id.avatar)
    RoundImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.person_total)
    TextView personTotal;
    @BindView(R.id.new_total)
    TextView newTotal;
    @BindView(R.id.new_total2)
    TextView newTotal2;
    @BindView(R.id.worktype)
    AutoLineFeedLayout worktype;
    @BindView(R.id.list)
    TextView list;
    @BindView(R.id.list_index)
    TextView list_index;
    @BindView(R.id.gongzhong)
    TextView gongzhong;
    @BindView(R.id.gongzhong_index)
    TextView gongzhong_index;
    @BindView(R.id.blacklist)
    TextView blacklist;
    @BindView(R.id.blacklist_index)
    TextView blacklist_index;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.apply)
    TextView apply;
    @BindView(R.id.rl_join)
    RelativeLayout rlJoin;
    @BindView(R.id.join_total)
    TextView joinTotal;
    @BindView(R.id.apply_remark)
    LinearLayout applyRemark;
    @BindView(R.id.add_photo)
    LinearLayout addPhoto;
    /**
     * Retrofit API built in onCreateView; every request method below uses it, so none may run
     * before the view is created.
     */
    private CraftsmenServices services;
    /**
     * Selected tab: 1 is the full member list, 2 is the work-type list and 3 is the blacklist. The
     * same number is written into each row as "itemViewType", so it also picks the row layout.
     */
    private int type = 1;
    /**
     * Each row is a flat map built from a member's "uinfo" object plus the extra keys isblack,
     * guid, work_type, wname, telno and itemViewType.
     */
    private RvBindAdapter<Map<String, Object>> adapter;
    /**
     * Raw member array from the last getlistgroupuserbyid success. initAdapter rebuilds rows from
     * it, and while it is null tab switches leave the list unchanged.
     */
    private JsonArray grouUser;
    /**
     * Pending join requests from getapplicatlist. It is non-null only while the last response
     * carried data; the rl_join click opens the review dialog only then.
     */
    private JsonArray applyData;
    /**
     * First group returned by loadDate. It stays null until a non-empty response arrives, and the
     * add-photo, edit and invite actions do nothing while it is null.
     */
    private JsonObject myBanzu;
    /**
     * Explanation dialog shown while the location permission prompt is open;
     * onRequestPermissionsResult closes it.
     */
    private PermissionsDialog permissionsDialog;
    /**
     * At most one live location client. startLocaion replaces it, and the listener and onDestroy
     * release it through destroyLocationClient.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Number kept across the CALL_PHONE permission request so the dial can still happen after the
     * grant arrives in onRequestPermissionsResult.
     */
    private String phone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Stops any location request still running so its callback cannot fire after the fragment
        // is gone.
        destroyLocationClient();
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);//要在fragment管理activity菜单，必须调用这个方法，否则onCreateOptionsMenu和onOptionsItemSelected无法响应
        View v = inflater.inflate(R.layout.fragment_my_banzu, container, false);
        //UI
        ButterKnife.bind(this, v);
        //网络
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        //数据
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The row layout comes from the "itemViewType" value each map carries. All rows are built
        // with the current tab number, so one list never mixes layouts.
        adapter = new RvBindAdapter<Map<String, Object>>(getActivity(), 0, 2, 1) {
            @Override
            public int getItemViewType(int position) {
                Map<String, Object> map = getItem(position);
                int type = NumUtil.getInt(map.get("itemViewType"));
                return type;
            }

            @Override
            public RvBindAdapter<Map<String, Object>>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                int item_tpl;
                // View type 1 uses item_banzu_person and 2 uses item_banzu_person2. Any other
                // value, which here means 3 for the blacklist tab, uses item_banzu_person3.
                if (viewType == 1) {
                    item_tpl = R.layout.item_banzu_person;
                } else if (viewType == 2) {
                    item_tpl = R.layout.item_banzu_person2;
                } else {
                    item_tpl = R.layout.item_banzu_person3;
                }
                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, item_tpl, parent, false);
                return new ViewHolder(binding);
            }
        };
        // onItemClick reads its position argument as an action code: 1 is call, 2 is change work
        // type, 3 is toggle the blacklist.
        adapter.setOnRvItemClickListener(this);
        rv.setAdapter(adapter);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in other screens, such as uploaded group
        // photos, appear when the user comes back.
        loadDate();
    }

    /**
     * One handler for every clickable header and tab view, chosen by view id.
     */
    @OnClick({R.id.add_photo, R.id.apply, R.id.edite, R.id.invite, R.id.list, R.id.gongzhong, R.id.blacklist, R.id.rl_join})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.add_photo:
                // The photo screen needs the group id, so the click does nothing until loadDate
                // has filled myBanzu.
                if (myBanzu != null) {
                    intent.setClass(getActivity(), UploadBanzuPhotoActivity.class);
                    intent.putExtra("groupId", GsonHelper.joAsString(myBanzu, "id"));
                    startActivity(intent);
                }
                break;
            // The text typed in the dialog is sent to subhmapply as the vehicle info ("carno") of
            // the order-taking application.
            case R.id.apply:
                InputDialog dialog = new InputDialog(getActivity());
                dialog.setTitleTxt("温馨提示");
                dialog.setContentHint("请填写运营车辆信息");
                dialog.setmOnItemClickListener(new InputDialog.OnItemClickListener() {
                    @Override
                    public void onSure(String content) {
                        subhmapply(content);
                    }
                });
                dialog.show();
                break;
            // The new introduction must first pass checksafenotebyuid; updategroupinstrution runs
            // only if the server marks it as passed.
            case R.id.edite://修改介绍
                if (myBanzu != null) {
                    InputDialog inputDialog = new InputDialog(getActivity());
                    inputDialog.setmOnItemClickListener(new InputDialog.OnItemClickListener() {
                        @Override
                        public void onSure(String s) {
                            checksafenotebyuid(s);
                        }
                    });
                    inputDialog.show();
                }
                break;
            case R.id.invite:
                if (myBanzu != null) {
                    // A longitude of 0 or less counts as having no location yet. The share link
                    // carries the coordinates, so a fix is fetched first and the location listener
                    // starts the share once it arrives.
                    if (ConstDefine.gps_lng <= 0) {
                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            permissionsDialog = new PermissionsDialog(getActivity());
                            permissionsDialog.setContent(getActivity().getResources().getString(R.string.ACCESS_FINE_LOCATION_Description));
                            permissionsDialog.show();
                            // Request code 200 tells onRequestPermissionsResult to start the
                            // location request on grant.
                            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
                        } else {
                            startLocaion();
                        }
                    } else {
                        share(GsonHelper.joAsString(myBanzu, "id"));
                    }
                }
                break;
            case R.id.list:
                // The three tab cases share one pattern: set type, reset every tab with initTab,
                // highlight the chosen one, then rebuild rows from the cached members.
                type = 1;
                initTab();
                list.setTextColor(getResources().getColor(R.color.text_green2));
                list.setTypeface(Typeface.SERIF, Typeface.BOLD);
                list_index.setVisibility(View.VISIBLE);
                initAdapter();
                break;
            case R.id.gongzhong:
                type = 2;
                initTab();
                gongzhong.setTextColor(getResources().getColor(R.color.text_green2));
                gongzhong.setTypeface(Typeface.SERIF, Typeface.BOLD);
                gongzhong_index.setVisibility(View.VISIBLE);
                initAdapter();
                break;
            case R.id.blacklist:
                type = 3;
                initTab();
                blacklist.setTextColor(getResources().getColor(R.color.text_green2));
                blacklist.setTypeface(Typeface.SERIF, Typeface.BOLD);
                blacklist_index.setVisibility(View.VISIBLE);
                initAdapter();
                break;
            case R.id.rl_join:
                // Opens the review dialog only when a join-request list has been loaded.
                if (applyData != null) {
                    ApplyJoinBanzuDialog dialog1 = new ApplyJoinBanzuDialog(getActivity(), applyData);
                    dialog1.setmOnItemClickListener(new ApplyJoinBanzuDialog.OnItemClickListener() {
                        @Override
                        public void onAgree(Map<String, Object> map) {
                            // Approval needs the creator's own location to compare distances; with
                            // no fix recorded the request is refused before any distance is worked
                            // out.
                            if (ConstDefine.gps_lat <= 0) {
                                showSnackBar("无位置信息");
                                return;
                            }
                            // An applicant with an empty latitude is treated as being too far
                            // away.
                            if (TextUtils.isEmpty(map.get("gps_lat").toString())) {
                                showSnackBar("申请时距您太远，添加失败");
                                return;
                            }
                            LatLng myLoc = new LatLng(ConstDefine.gps_lat, ConstDefine.gps_lng);
                            // The applicant's stored coordinates come in as strings and are parsed
                            // here. The applicant's longitude is not checked for emptiness, only
                            // the latitude.
                            LatLng applyLoc = new LatLng(Double.valueOf(map.get("gps_lat").toString()), Double.valueOf(map.get("gps_lng").toString()));
                            float distant = AMapUtils.calculateLineDistance(myLoc, applyLoc);
                            // Requests whose straight-line distance to the creator exceeds 30000
                            // are refused on the device and never sent. For example, 25000 passes
                            // and 31000 is refused.
                            if (distant > 30000) {
                                showSnackBar("申请时距您太远，添加失败");
                                return;
                            }
                            // Audit result 1 approves the request; onTurnDown sends 2 to reject
                            // it.
                            auditapplicat((Integer) map.get("applicat_userid"), 1);
                        }

                        @Override
                        public void onTurnDown(Map<String, Object> map) {
                            auditapplicat((Integer) map.get("applicat_userid"), 2);
                        }
                    });
                    dialog1.show();

                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        // Ignores rapid repeat taps so one tap cannot open two dialogs or send two requests.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        Map<String, Object> item = (Map<String, Object>) data;
        BZBean bz = new Gson().fromJson(new Gson().toJson(item), BZBean.class);
        Intent intent = new Intent();
        switch (position) {
            case 1://拨打电话
                // Stored in the field first so the permission callback, which gets no row data,
                // can still dial this number.
                phone = (String) item.get("telno");
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 202 means "place the call" in onRequestPermissionsResult.
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 202);
                } else {
                    ConstDefine.startCallPhone((BaseActivity) getActivity(), phone);
                }
                break;
            case 2://修改工种
                BanzuGongzhongPopWindow menuWindow = new BanzuGongzhongPopWindow(getActivity());
                menuWindow.setOnSureListener(new BanzuGongzhongPopWindow.OnSureListener() {
                    @Override
                    public void onItemClick(String workType) {
                        // guid is the membership record id taken from the member element's own
                        // "id", not the user id inside "uinfo".
                        setuserworktype(workType, (Integer) item.get("guid"));
                    }
                });
                menuWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case 3://拉黑 解除拉黑

                // An isblack value of 1 removes the member from the blacklist straight away;
                // adding a member goes through a confirmation dialog first. Both send the "id"
                // taken from the member's uinfo map.
                if ((int) item.get("isblack") == 1) {
                    decblcallist((String) item.get("id"));
                } else {
                    BlackPromptDialog blackPromptDialog = new BlackPromptDialog(getActivity(), (String) item.get("wname"));
                    blackPromptDialog.setmOnItemClickListener(new BlackPromptDialog.OnItemClickListener() {
                        @Override
                        public void onSure() {
                            addblcallist((String) item.get("id"));
                        }
                    });
                    blackPromptDialog.show();
                }
                break;
        }
    }

    /**
     * Only called after loadDate has set myBanzu, because it reads the creator's name and photo
     * from its "coninfo" object without a null check.
     */
    private void initData() {
        name.setText(GsonHelper.joAsString(myBanzu.get("coninfo"), "wname"));
        describe.setText(GsonHelper.joAsString(myBanzu, "groupintruduction"));
        // The logo shows while the avatar loads and also if the load fails.
        Glide.with(this).load(GsonHelper.joAsString(myBanzu.get("coninfo"), "photourl")).error(R.mipmap.icon_logo).placeholder(R.mipmap.icon_logo).into(avatar);
        initAuto();
    }

    /**
     * Fills the wrapping layout with one chip per work type, shown as "type：count" from the
     * "worktypecount" array.
     */
    private void initAuto() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Old chips are removed before the early returns, so an empty or missing group leaves the
        // area blank rather than showing stale counts.
        worktype.removeAllViews();
        if (myBanzu == null) {
            return;
        }
        if (myBanzu.getAsJsonArray("worktypecount").size() <= 0) {
            return;
        }
        for (JsonElement ws : myBanzu.getAsJsonArray("worktypecount")) {
            LinearLayout tv = (LinearLayout) inflater.inflate(R.layout.item_city, null);
            TextView city = tv.findViewById(R.id.city);
            city.setText(GsonHelper.joAsString(ws, "work_type") + "：" + GsonHelper.joAsInt(ws, "wcount"));
            worktype.addView(tv);
        }
    }


    /**
     * Puts all three tabs back to normal text with hidden indicators; the caller then highlights
     * the chosen one.
     */
    private void initTab() {
        list.setTextColor(getResources().getColor(R.color.text_black));
        list.setTypeface(Typeface.SERIF, Typeface.NORMAL);
        list_index.setVisibility(View.GONE);
        gongzhong.setTextColor(getResources().getColor(R.color.text_black));
        gongzhong.setTypeface(Typeface.SERIF, Typeface.NORMAL);
        gongzhong_index.setVisibility(View.GONE);
        blacklist.setTextColor(getResources().getColor(R.color.text_black));
        blacklist.setTypeface(Typeface.SERIF, Typeface.NORMAL);
        blacklist_index.setVisibility(View.GONE);
    }

    /**
     * Rebuilds rows from the cached members for the current tab without a request. It builds the
     * same maps as getlistgroupuserbyid except "isfirst", and it leaves the counters untouched.
     */
    private void initAdapter() {
        if (grouUser == null) {
            return;
        }
        adapter.getItemList().clear();
        for (JsonElement je : grouUser) {
            Map<String, Object> map = GsonHelper.toMap(je.getAsJsonObject().getAsJsonObject("uinfo"));
            map.put("isblack", GsonHelper.joAsInt(je, "isblack"));
            map.put("guid", GsonHelper.joAsInt(je, "id"));
            map.put("work_type", GsonHelper.joAsString(je, "work_type"));
            String wname = GsonHelper.joAsString(je.getAsJsonObject().get("uinfo"), "wname");
            if (TextUtils.isEmpty(wname)) {
                wname = "--";
            }
            map.put("wname", wname);
            map.put("telno", GsonHelper.joAsString(je.getAsJsonObject().get("uinfo"), "telno"));
            map.put("itemViewType", type);
            // Tabs 1 and 2 hide blacklisted members, while tab 3 lists every member with its
            // isblack flag. For example, with 5 members of whom 2 are blacklisted, tabs 1 and 2
            // show 3 rows and tab 3 shows 5.
            if ((type == 1 || type == 2)) {//全部/正常、工种列表都过滤一次黑名单
                if (GsonHelper.joAsInt(je, "isblack") != 1) {
                    adapter.getItemList().add(map);
                }
            } else {
                adapter.getItemList().add(map);
            }
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Entry point for refreshing the whole page. Only the first group in the response is used, and
     * its id drives the member request; the join-request query uses the user's id instead.
     */
    private void loadDate() {
        //接口
        JsonObject jo = new JsonObject();
        // Asks for page 1 of up to 100 groups, sent as strings.
        jo.addProperty("page", "1");
        jo.addProperty("size", "100");
        jo.addProperty("userid", ConstDefine.userInfo.getId());

        services.getlistbyuseridforapp(jo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonArray> listBaseResponse) {
                        // An empty or missing result changes nothing, so myBanzu and the screen
                        // keep whatever they held before.
                        if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                            myBanzu = listBaseResponse.getData().get(0).getAsJsonObject();
                            initData();
                            // Both follow-up requests start together; their callbacks update
                            // separate views and fields.
                            getlistgroupuserbyid();
                            getapplicatlist();
                        }
                    }
                });


    }

    /**
     * Sends the proposed introduction for a server-side content check. A result with "ispass"
     * equal to 1 continues to the update; any other result or missing data ends the flow without
     * any message.
     */
    private void checksafenotebyuid(String content) {
        JsonObject jo = new JsonObject();
        jo.addProperty("content", content);
        jo.addProperty("uid", ConstDefine.userInfo.getId());

        services.checksafenotebyuid(jo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> listBaseResponse) {
                        if (listBaseResponse.getData() != null) {
                            if (GsonHelper.joAsInt(listBaseResponse.getData(), "ispass") == 1) {
                                updategroupinstrution(content);
                            }
                        }
                    }
                });
    }


    /**
     * Saves the checked introduction on the group and then reloads the page so the description
     * view shows the new text.
     */
    private void updategroupinstrution(String instrution) {
        JsonObject jo = new JsonObject();
        jo.addProperty("intruduction", instrution);
        jo.addProperty("gid", GsonHelper.joAsString(myBanzu, "id"));
        services.updategroupinstrution(jo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse listBaseResponse) {
                        if (listBaseResponse.getData() != null) {
                            loadDate();
                        }
                    }
                });
    }

    /**
     * Loads up to 100 members of myBanzu, caches them in grouUser, rebuilds the rows for the
     * current tab and recounts the header totals.
     */
    private void getlistgroupuserbyid() {
        JsonObject jo = new JsonObject();
        jo.addProperty("id", GsonHelper.joAsString(myBanzu, "id"));
        jo.addProperty("size", 100);
        services.getlistgroupuserbyid(jo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonArray> listBaseResponse) {
                        if (listBaseResponse.getData() != null) {
                            grouUser = listBaseResponse.getData();
                            // The old rows are cleared only when data arrived, so a null response
                            // keeps the previous list on screen.
                            adapter.getItemList().clear();
                            int personCount = 0;
                            int newCount = 0;
                            for (JsonElement je : listBaseResponse.getData()) {
                                Map<String, Object> map = GsonHelper.toMap(je.getAsJsonObject().getAsJsonObject("uinfo"));
                                map.put("isfirst", GsonHelper.joAsInt(je, "isfirst"));
                                map.put("isblack", GsonHelper.joAsInt(je, "isblack"));
                                map.put("guid", GsonHelper.joAsInt(je, "id"));
                                map.put("work_type", GsonHelper.joAsString(je, "work_type"));
                                String wname = GsonHelper.joAsString(je.getAsJsonObject().get("uinfo"), "wname");
                                if (TextUtils.isEmpty(wname)) {
                                    wname = "--";
                                }
                                map.put("wname", wname);
                                map.put("telno", GsonHelper.joAsString(je.getAsJsonObject().get("uinfo"), "telno"));
                                map.put("itemViewType", type);

                                // personTotal counts members who are not blacklisted, while
                                // newTotal counts every member with isfirst equal to 1,
                                // blacklisted or not.
                                if (GsonHelper.joAsInt(je, "isblack") != 1) {
                                    personCount++;
                                }
                                if (GsonHelper.joAsInt(je, "isfirst") == 1) {
                                    newCount++;
                                }
                                if (type == 1 || type == 2) {//全部/正常、工种列表都过滤一次黑名单
                                    if (GsonHelper.joAsInt(je, "isblack") != 1) {
                                        adapter.getItemList().add(map);
                                    }

                                } else {
                                    adapter.getItemList().add(map);
                                }


                            }
                            adapter.notifyDataSetChanged();


                            personTotal.setText(personCount + "");
                            newTotal.setText(newCount + "");
                            // Shows how many of 10 places are left, never below zero. For example,
                            // newCount 3 shows 7 and newCount 12 shows 0.
                            newTotal2.setText(10 - newCount >= 0 ? (10 - newCount) + "" : 0 + "");
                            // Runs only after a successful member load, and receives the
                            // new-member count just computed.
                            getmaninfobyuserid(newCount);
                        }
                    }
                });
    }

    /**
     * Saves the work type picked in the pop-up for one membership record, then reloads the members
     * so the list shows it.
     */
    private void setuserworktype(String work_type, int guid) {
        JsonObject jo = new JsonObject();
        jo.addProperty("operation_userid", ConstDefine.userInfo.getId());
        jo.addProperty("work_type", work_type);
        jo.addProperty("guid", guid);
        services.setuserworktype(jo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> listBaseResponse) {
                        getlistgroupuserbyid();
                    }
                });

    }

    /**
     * Puts a member on the creator's blacklist, then reloads the members; the row then drops out
     * of tabs 1 and 2 and the person count falls.
     */
    private void addblcallist(String userid) {
        JsonObject jo = new JsonObject();
        jo.addProperty("operator_userid", ConstDefine.userInfo.getId());
        jo.addProperty("black_userid", userid);
        services.addblcallist(jo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> listBaseResponse) {
                        getlistgroupuserbyid();
                    }
                });

    }

    /**
     * Takes a member off the blacklist, with the same request body as addblcallist, then reloads
     * the members.
     */
    private void decblcallist(String userid) {
        JsonObject jo = new JsonObject();
        jo.addProperty("operator_userid", ConstDefine.userInfo.getId());
        jo.addProperty("black_userid", userid);
        services.decblcallist(jo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse listBaseResponse) {
                        getlistgroupuserbyid();
                    }
                });

    }

    /**
     * Asks for join requests with status 0 on groups created by this user, and swaps the header
     * between the join-request bar and the add-photo button.
     */
    private void getapplicatlist() {
        JsonObject jo = new JsonObject();
        jo.addProperty("group_create_id", ConstDefine.userInfo.getId());
        jo.addProperty("status", 0);
        services.getapplicatlist(jo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonArray> listBaseResponse) {
                        applyData = listBaseResponse.getData();
                        // The two views never show together: pending requests show the count bar
                        // and hide add-photo, and no requests reverses that.
                        if (applyData != null && applyData.size() > 0) {
                            rlJoin.setVisibility(View.VISIBLE);
                            addPhoto.setVisibility(View.GONE);
                            joinTotal.setText(applyData.size() + "");
                        } else {
                            rlJoin.setVisibility(View.GONE);
                            addPhoto.setVisibility(View.VISIBLE);
                        }

                    }

                    // A server error response falls back to the add-photo view, so an old request
                    // count is not left on screen.
                    @Override
                    public void onErr(BaseResponse<JsonArray> response) {
                        super.onErr(response);
                        rlJoin.setVisibility(View.GONE);
                        addPhoto.setVisibility(View.VISIBLE);
                    }

                    // Network or parsing failures get the same fallback as a server error
                    // response.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        rlJoin.setVisibility(View.GONE);
                        addPhoto.setVisibility(View.VISIBLE);
                    }
                });
    }


    /**
     * Sends the creator's decision on one join request, then reloads the whole page so the member
     * list, counters and pending list all refresh.
     */
    private void auditapplicat(int applicat_id, int result) {
        JsonObject jo = new JsonObject();
        jo.addProperty("applicat_id", applicat_id);
        jo.addProperty("result", result);
        jo.addProperty("group_create_id", ConstDefine.userInfo.getId());
        services.auditapplicat(jo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> listBaseResponse) {
                        loadDate();
                    }
                });

    }

    /**
     * A success response changes nothing. Only the server's error response reveals the apply
     * remark and the apply button, which lead to subhmapply.
     */
    public void getmaninfobyuserid(int newcount) {
        services.getmaninfobyuserid(ConstDefine.userInfo.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                    }

                    @Override
                    public void onErr(BaseResponse<JsonObject> response) {
                        super.onErr(response);
                        applyRemark.setVisibility(View.VISIBLE);
                        if (newcount >= 0) {
                            apply.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Submits the order-taking application with the user's id and name and the vehicle text typed
     * in the dialog.
     */
    public void subhmapply(String carno) {
        JsonObject jo = new JsonObject();
        jo.addProperty("userid", ConstDefine.userInfo.getId());
        jo.addProperty("username", ConstDefine.userInfo.getWname());
        jo.addProperty("carno", carno);
        services.subhmapply(jo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse response) {
                        showSnackBar("已申请开通接单权限");
                    }

                    @Override
                    public void onErr(BaseResponse response) {
                        super.onErr(response);
                        // The server's result data is shown as the error message.
                        showSnackBar(response.getResultData().toString());
                    }
                });
    }

    /**
     * Opens a share board that lists WeChat only. Choosing it builds and sends a mini-program card
     * that invites people to join group gid.
     */
    private void share(String gid) {
        ShareAction action = new ShareAction(getActivity())
                .setDisplayList(SHARE_MEDIA.WEIXIN);

        action.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA media) {
                if (media == SHARE_MEDIA.WEIXIN) {
                    // For example, gid "15", user id 7, lng 120.1 and lat 30.2 give
                    // "src/views/groupshare/groupshare?gid=15&gcid=7&lng=120.1&lat=30.2". The same
                    // path also becomes the fallback web address after ConstDefine.HttpAdress.
                    String path = "src/views/groupshare/groupshare?gid=" + gid + "&gcid=" + ConstDefine.userInfo.getId() + "&lng=" + ConstDefine.gps_lng + "&lat=" + ConstDefine.gps_lat;
                    //分享小程序
                    UMMin umMin = new UMMin(ConstDefine.HttpAdress + path);
                    // 小程序消息封面图片
                    umMin.setThumb(new UMImage(getActivity(), R.mipmap.icon_invite_join_banzu));
                    // 小程序消息title
                    umMin.setTitle("加入我们，共同富裕");
                    // 小程序页面路径
                    umMin.setPath(path);
                    // 小程序原始id
                    umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                    LogUtils.e("TAGG", umMin.getPath());
                    // Debug builds send the card as a preview version of the mini program.
                    if (ConstDefine.IS_DEBUG) {//开发版、体验版
                        Config.setMiniPreView();
                    }
                    // A second ShareAction does the actual send; the first one only shows the
                    // board and reports which platform was chosen.
                    new ShareAction(getActivity()).withMedia(umMin)
                            .setPlatform(media)
                            .setCallback(shareListener)
                            .share();
                }
            }
        });
        // Only the board's look is set here: text, white backgrounds and no item shapes.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setCancelButtonText("取消");
        config.setTitleText("选择要分享到的平台");
        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
        config.setCancelButtonBackground(getResources().getColor(R.color.white));
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        action.open(config);
    }

    /**
     * All four share callbacks are empty, so success, failure and cancel give the user no
     * feedback.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            /**
             * 分享开始的回调
             * @param platform 平台类型
             */
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            /**
             * 分享成功的回调
             * @param platform 平台类型
             */

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            /**
             * 分享失败的回调
             * @param platform 平台类型
             * @param t 错误原因
             */

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            /**
             * 分享取消的回调
             * @param platform 平台类型
             */

        }
    };

    /**
     * Handles both permission requests made here: 200 for location, from invite, and 202 for phone
     * calls, from a row.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The explanation dialog is closed whatever the outcome.
        if (permissionsDialog != null && permissionsDialog.isShowing()) {
            permissionsDialog.cancel();
        }
        // 请求被中断时结果为空
        if (grantResults.length == 0) {
            return;
        }
        // Each request asks for one permission, so only the first result is read.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED)                           // 已授权
        {
            if (requestCode == 202) {
                ConstDefine.startCallPhone((BaseActivity) getActivity(), phone);
            } else if (requestCode == 200) {
                startLocaion();
            }
        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED)
        {                               //拒绝授权
            if (requestCode == 202) {
                showSnackBar(getResources().getString(R.string.privacy_call_phone_remark));
            } else if (requestCode == 200) {
                // Denial only shows a hint; the invite is dropped and has to be tapped again after
                // the user grants access.
                showSnackBar("请进入系统设置授权水猫工匠定位权限");
            }

        }
    }

    /**
     * Makes one high-accuracy location request. On success the listener saves the position to
     * ConstDefine and opens the share board.
     */
    public void startLocaion() {

        // 更新用户隐私合规 更新用户同意隐私合规
        AMapLocationClient.updatePrivacyShow(getActivity(), true, true);
        // The AMap privacy flags are set before the client is built; failures while building or
        // starting the client are caught and only logged.
        AMapLocationClient.updatePrivacyAgree(getActivity(), true);
        try {

            // Releases any earlier client so repeated invite taps never leave two requests
            // running.
            destroyLocationClient();
            mLocationClient = new AMapLocationClient(getActivity());
            mLocationClient.setLocationListener(mLocationListener);
            //设置定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);
            // One fix is enough, since the result is used for a single share and the listener
            // destroys the client afterwards.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setMockEnable(false);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            LogUtils.e("TAG", e.toString());
        }
    }

    /**
     * A good fix (error code 0) is written to the shared ConstDefine fields that later approvals
     * and shares read, and then the invite is shared. A failed fix is only logged.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    ConstDefine.city = amapLocation.getCity();
                    ConstDefine.district = amapLocation.getDistrict();
                    ConstDefine.town = amapLocation.getStreet();
                    ConstDefine.address = amapLocation.getAddress();
                    ConstDefine.gps_lng = amapLocation.getLongitude();
                    ConstDefine.gps_lat = amapLocation.getLatitude();
                    share(GsonHelper.joAsString(myBanzu, "id"));
                } else {
                    //定位失败
                    LogUtils.e("TAG", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
            // The client is released after any callback, whether it succeeded or failed, so a
            // second invite tap builds a fresh one.
            destroyLocationClient();
        }
    };

    /**
     * Safe to call repeatedly: it stops and destroys the client, then nulls the field so later
     * calls do nothing.
     */
    private void destroyLocationClient() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();//停止定位
            mLocationClient.onDestroy();//销毁定位客户端。
            mLocationClient = null;
        }
    }
}
