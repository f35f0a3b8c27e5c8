/*
 * Shows the current user's own group: a header with name, intro, avatar and work-type counts, a
 * member list under three tabs, and a badge for pending join requests. onResume calls loadDate,
 * which stores the first returned group in myBanzu, fills the header, then starts
 * getlistgroupuserbyid (fills grouUser and the RecyclerView) and getapplicatlist (fills applyData
 * and the badge). The field type holds the selected tab and drives both the row layout and which
 * members are listed. Each edit action (intro text, audit, work type, blacklist) sends a request
 * and then reloads through loadDate or getlistgroupuserbyid.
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

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.custom_view.AutoLineFeedLayout;
import com.altalia.craftsmen.custom_view.RoundImageView;
import com.altalia.craftsmen.dialog.ApplyJoinBanzuDialog;
import com.altalia.craftsmen.dialog.BanzuGongzhongPopWindow;
import com.altalia.craftsmen.dialog.BlackPromptDialog;
import com.altalia.craftsmen.dialog.InputDialog;
import com.altalia.craftsmen.dialog.PermissionsDialog;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.LogUtils;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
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
 * Implements OnRvItemClickListener so that row clicks from the adapter arrive in onItemClick,
 * where the adapter-supplied type picks the action.
 */
public class MyBanzuNewFragment extends BaseFragment implements OnRvItemClickListener{

    /**
     * ButterKnife fills these views in onCreateView, so they can only be touched after that call
     * has run.
     */
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.join_total)
    TextView joinTotal;
    @BindView(R.id.person_total)
    TextView personTotal;
    @BindView(R.id.avator)
    RoundImageView avator;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.worktype)
    AutoLineFeedLayout worktype;
    @BindView(R.id.rl_join)
    RelativeLayout rlJoin;
    @BindView(R.id.list)
    TextView list;
    @BindView(R.id.gongzhong)
    TextView gongzhong;
    @BindView(R.id.blacklist)
    TextView blacklist;
    /**
     * The three *_index views mark the selected tab: initTab hides all three, and the tab's click
     * handler shows just its own.
     */
    @BindView(R.id.list_index)
    TextView list_index;
    @BindView(R.id.gongzhong_index)
    TextView gongzhong_index;
    @BindView(R.id.blacklist_index)
    TextView blacklist_index;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rl_avator)
    RelativeLayout rlAvator;

    /**
     * Created in onCreateView. Every request method below goes through it.
     */
    private CraftsmenServices services;
    /**
     * Each row is a map built from one group-member entry, holding the uinfo fields plus isblack,
     * guid, work_type, wname, telno and itemViewType.
     */
    private RvBindAdapter<Map<String, Object>> adapter;

    /**
     * The first group returned by loadDate. It is null until that request succeeds, which is why
     * the edit and invite clicks check it first.
     */
    private JsonObject myBanzu;
    /**
     * The raw member array from the last getlistgroupuserbyid response. It is kept so a tab switch
     * can rebuild the rows through initAdapter without a new request.
     */
    private JsonArray grouUser;
    /**
     * Pending join requests from getapplicatlist. When it is null, tapping the join row only shows
     * a snackbar.
     */
    private JsonArray applyData;
    /**
     * Kept as a field so onRequestPermissionsResult can close the explanation dialog once the user
     * answers.
     */
    private PermissionsDialog permissionsDialog;
    /**
     * Holds the number chosen in onItemClick until the permission result arrives, so the call can
     * still be placed after the grant.
     */
    private String phone;

    /**
     * Selected tab: 1 members, 2 work type, 3 blacklist. It is copied into each row's
     * itemViewType, and initAdapter and getlistgroupuserbyid read it to filter the rows.
     */
    private int type = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.activity_my_banzu_new, container, false);
        ButterKnife.bind(this, view);
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reads the view type from each row map instead of computing it, so rows built
        // while one tab is selected keep that tab's layout.
        adapter = new RvBindAdapter<Map<String, Object>>(getActivity(), 0,2,1) {
            @Override
            public int getItemViewType(int position) {
                // NumUtil.getInt turns the stored itemViewType object into an int, and that value
                // chooses the layout in onCreateViewHolder.
                return NumUtil.getInt(getItem(position).get("itemViewType"));
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // View type 1 uses item_banzu_person and 2 uses item_banzu_person2. Any other
                // value, including tab 3, falls to item_banzu_person3.
                int res=R.layout.item_banzu_person;
                if (viewType==1){
                    res=R.layout.item_banzu_person;
                }else if (viewType==2){
                    res=R.layout.item_banzu_person2;
                }else {
                    res=R.layout.item_banzu_person3;
                }
                // Inflated with attachToParent false because the RecyclerView attaches the
                // holder's view itself.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), res, parent, false);
                ViewHolder holder = new ViewHolder(binding);
                return holder;
            }
        };
        adapter.setOnRvItemClickListener(this);
        rv.setAdapter(adapter);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on other screens show up when the user comes
        // back.
        loadDate();
    }

    @OnClick({R.id.edite,R.id.invite,R.id.rl_join,R.id.list,R.id.gongzhong,R.id.blacklist})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.edite:
                // Editing the intro needs a loaded group. The entered text is first sent to
                // checksafenotebyuid and is only saved if that check passes.
                if (myBanzu!=null){
                    InputDialog inputDialog=new InputDialog(getActivity());
                    inputDialog.setmOnItemClickListener(new InputDialog.OnItemClickListener() {
                        @Override
                        public void onSure(String text) {
                            checksafenotebyuid(text);
                        }
                    });
                    inputDialog.show();
                }
                break;
            case R.id.invite:
                if (myBanzu!=null){
                    // The invitation carries the group's id, which share places in the
                    // mini-program path.
                    share(GsonHelper.joAsString(myBanzu,"id"));
                }
                break;
            case R.id.rl_join:
                if (applyData!=null){
                    ApplyJoinBanzuDialog applyJoinBanzuDialog=new ApplyJoinBanzuDialog(getActivity(),applyData);
                    applyJoinBanzuDialog.setmOnItemClickListener(new ApplyJoinBanzuDialog.OnItemClickListener() {
                        @Override
                        public void onAgree(Map<String, Object> map) {

                            // A non-positive stored latitude counts as "no location known", so
                            // approval stops before any distance is computed.
                            if (ConstDefine.gps_lat<=0){
                                showSnackBar("无位置信息");
                                return;
                            }

                            // An applicant record with an empty gps_lat cannot be measured, so it
                            // is rejected with the same "too far" message as a distant one.
                            if (TextUtils.isEmpty(map.get("gps_lat").toString())){
                                showSnackBar("申请时距您太远，添加失败");
                                return;
                            }

                            // calculateLineDistance returns meters, so the limit is 30 000 m. For
                            // example, an applicant recorded 31 km away is refused, while one 29
                            // km away goes on to auditapplicat.
                            if (AMapUtils.calculateLineDistance(new LatLng(ConstDefine.gps_lat,ConstDefine.gps_lng),new LatLng(Double.valueOf(map.get("gps_lat").toString()),Double.valueOf(map.get("gps_lng").toString())))>30*1000){
                                showSnackBar("申请时距您太远，添加失败");
                                return;
                            }

                            // Result code 1 approves the request. The applicant's applicat_userid
                            // is what auditapplicat sends as applicat_id.
                            auditapplicat((String) map.get("applicat_userid"), 1);
                        }

                        @Override
                        public void onTurnDown(Map<String, Object> map) {
                            // Result code 2 turns the request down, with no location check.
                            auditapplicat((String) map.get("applicat_userid"), 2);
                        }
                    });
                    applyJoinBanzuDialog.show();
                }else {
                    showSnackBar("无申请");
                }
                break;
            case R.id.list:
                // type must be set before initAdapter, because initAdapter reads it to pick the
                // layout and filter for each row. initTab resets all tabs before this one is
                // highlighted.
                type = 1;
                initTab();
                list.setTextColor(getResources().getColor(R.color.text_green));
                list.setTypeface(Typeface.SERIF, Typeface.BOLD);
                list_index.setVisibility(View.VISIBLE);
                initAdapter();
                break;
            case R.id.gongzhong:
                type = 2;
                initTab();
                gongzhong.setTextColor(getResources().getColor(R.color.text_green));
                gongzhong.setTypeface(Typeface.SERIF, Typeface.BOLD);
                gongzhong_index.setVisibility(View.VISIBLE);
                initAdapter();
                break;
            case R.id.blacklist:
                type = 3;
                initTab();
                blacklist.setTextColor(getResources().getColor(R.color.text_green));
                blacklist.setTypeface(Typeface.SERIF, Typeface.BOLD);
                blacklist_index.setVisibility(View.VISIBLE);
                initAdapter();
                break;

        }
    }

    @Override
    public void onItemClick(View view, Object data, int type) {
        // Ignores a second tap that comes too soon after the first, so one double tap cannot open
        // two dialogs or start two calls.
        if (ButtonUtils.isFastDoubleClick())return;
        Map<String, Object> itemMap = (Map<String, Object>) data;
        Intent intent = new Intent();
        switch (type) {
            case 1:
                // The number is saved before the permission request, because the call is made
                // later, from onRequestPermissionsResult, once permission is granted.
                phone = (String) itemMap.get("telno");
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    permissionsDialog = new PermissionsDialog(getActivity());
                    permissionsDialog.setContent(getResources().getString(R.string.CALL_PHONE_Description));
                    permissionsDialog.show();
                    // Request code 202 is the one onRequestPermissionsResult checks before placing
                    // the call. The explanation dialog stays open until the answer comes back.
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 202);
                } else {
                    ConstDefine.startCallPhone((BaseActivity) getActivity(), phone);
                }
                break;
            case 2:
                BanzuGongzhongPopWindow banzuGongzhongPopWindow = new BanzuGongzhongPopWindow(getActivity());
                banzuGongzhongPopWindow.setOnSureListener(new BanzuGongzhongPopWindow.OnSureListener() {
                    @Override
                    public void onItemClick(String type) {
                        // guid is the membership entry's id (the outer "id" put in by the row
                        // builders), not the user's id, and setuserworktype sends it as guid.
                        setuserworktype(type,(Integer)itemMap.get("guid"));
                    }
                });
                // Anchored to the bottom of the activity's decor view, so the picker slides up
                // over the whole screen.
                banzuGongzhongPopWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case 3:
                // isblack 1 means the member is already blacklisted, so the tap removes them at
                // once. Otherwise a confirm dialog naming the member must be accepted before
                // addblcallist. Both calls use the uinfo user id.
                if ((int) itemMap.get("isblack")==1){
                    decblcallist((String) itemMap.get("id"));
                }else {
                    BlackPromptDialog blackPromptDialog=new BlackPromptDialog(getActivity(), (String) itemMap.get("wname"));
                    blackPromptDialog.setmOnItemClickListener(new BlackPromptDialog.OnItemClickListener() {
                        @Override
                        public void onSure() {
                            addblcallist((String) itemMap.get("id"));
                        }
                    });
                    blackPromptDialog.show();
                }
                break;
        }
    }

    private void initData() {
        // Name, gender and photo come from the nested coninfo object, while the intro text sits on
        // the group object itself.
        name.setText(GsonHelper.joAsString(myBanzu.get("coninfo"), "wname"));
        describe.setText(GsonHelper.joAsString(myBanzu, "groupintruduction"));

        // Only the exact value "女" selects the woman background and fallback icon. Any other
        // value, including a missing gender, gets the man versions.
        if ("女".equals(GsonHelper.joAsString(myBanzu.get("coninfo"), "gender"))) {
            rlAvator.setBackgroundResource(R.drawable.drawable_woman_bg);
            Glide.with(this).load(GsonHelper.joAsString(myBanzu.get("coninfo"), "photourl")).error(R.mipmap.icon_gender_woman).placeholder(R.mipmap.icon_logo).into(avator);
        } else {
            rlAvator.setBackgroundResource(R.drawable.drawable_man_bg);
            Glide.with(this).load(GsonHelper.joAsString(myBanzu.get("coninfo"), "photourl")).error(R.mipmap.icon_gender_man).placeholder(R.mipmap.icon_logo).into(avator);
        }


        initAuto();
    }

    private void initAuto() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Clears the old chips first, because the header is rebuilt on every loadDate success and
        // would otherwise repeat them.
        worktype.removeAllViews();

        if (myBanzu != null) {
            if (myBanzu.getAsJsonArray("worktypecount").size() > 0) {
                for (JsonElement value : myBanzu.getAsJsonArray("worktypecount")) {
                    LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.item_text, null);
                    ((TextView) linearLayout.findViewById(R.id.city)).setText(GsonHelper.joAsString(value, "work_type") + "："+GsonHelper.joAsInt(value,"wcount"));
                    worktype.addView(linearLayout);
                }

            }
        }
    }

    private void initTab() {
        // Puts all three tabs back to black, normal weight and hidden indicator. The caller then
        // highlights only the chosen tab.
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

    private void initAdapter() {

        // Before the first member response there is nothing to rebuild, so a tab tap only restyles
        // the tabs.
        if (grouUser == null) return;

        adapter.getItemList().clear();
        for (JsonElement value : grouUser) {
            // Entries whose uinfo is not a JSON object are skipped entirely, so they are never
            // shown on any tab.
            if (value.getAsJsonObject().get("uinfo").isJsonObject()){
                Map<String, Object> map = GsonHelper.toMap(value.getAsJsonObject().getAsJsonObject("uinfo"));
                // isblack, guid and work_type come from the outer membership entry. Everything
                // else, including the "id" used for blacklist calls, comes from uinfo.
                map.put("isblack", GsonHelper.joAsInt(value, "isblack"));
                map.put("guid", GsonHelper.joAsInt(value, "id"));
                map.put("work_type", GsonHelper.joAsString(value, "work_type"));
                String wname=GsonHelper.joAsString(value.getAsJsonObject().get("uinfo"), "wname");
                // An empty name is shown as "--" so the row never has a blank name.
                if (TextUtils.isEmpty(wname)){
                    wname="--";
                }
                map.put("wname", wname);
                map.put("telno", GsonHelper.joAsString(value.getAsJsonObject().get("uinfo"), "telno"));
                // Stamps the current tab into the row, and onCreateViewHolder turns it into a
                // layout.
                map.put("itemViewType", type);

                // The member and work-type tabs hide blacklisted users. The blacklist tab lists
                // everyone, and the row's isblack value decides whether a tap adds or removes.
                switch (type){
                    case 1:
                    case 2:
                        if (GsonHelper.joAsInt(value, "isblack") != 1) {
                            adapter.getItemList().add(map);
                        }
                        break;
                    default:
                        adapter.getItemList().add(map);
                        break;
                }
            }

        }
        // Rows were replaced wholesale, so the whole list is redrawn rather than individual items.
        adapter.notifyDataSetChanged();

    }

    /**
     * 获取自己的帮组
     */
    private void loadDate() {
        // Requests the first page of up to 100 groups, but only the first element of the reply is
        // used.
        JsonObject params = new JsonObject();
        params.addProperty("page", "1");
        params.addProperty("size", "100");
        params.addProperty("userid", ConstDefine.userInfo.getWid());

        services.getlistbyuseridforapp(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<JsonArray>>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonArray> data) {
                        // A null or empty reply changes nothing, so any previously shown group and
                        // lists stay on screen.
                        if (data.getData() != null && data.getData().size() > 0) {
                            myBanzu = data.getData().get(0).getAsJsonObject();
                            initData();
                            // Both follow-up requests start only after myBanzu is set, because
                            // getlistgroupuserbyid reads its id. The two run independently and may
                            // finish in either order.
                            getlistgroupuserbyid();
                            getapplicatlist();
                        }
                    }
                });
    }


    /**
     * checksafenotebyuid
     */
    private void checksafenotebyuid(String text) {
        JsonObject params = new JsonObject();
        params.addProperty("content", text);
        params.addProperty("uid", ConstDefine.userInfo.getWid());

        services.checksafenotebyuid(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<JsonObject>>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> data) {
                        if (data.getData() != null) {
                            // The intro is saved only when the server returns ispass 1. Any other
                            // value, or missing data, ends here with no message from this code.
                            if (GsonHelper.joAsInt(data.getData(),"ispass")==1){
                                updategroupinstrution(text);
                            }
                        }
                    }
                });
    }

    /**
     * updategroupinstrution
     */
    private void updategroupinstrution(String text) {
        JsonObject params = new JsonObject();
        params.addProperty("intruduction", text);
        // The group id is read from myBanzu, which the edit click has already checked is loaded.
        params.addProperty("gid", GsonHelper.joAsString(myBanzu, "id"));

        services.updategroupinstrution(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse data) {
                        if (data.getData() != null) {
                            // Reloads the whole page so the header shows the saved intro.
                            loadDate();
                        }
                    }
                });
    }

    /**
     * getlistgroupuserbyid
     */
    private void getlistgroupuserbyid() {
        JsonObject params = new JsonObject();
        params.addProperty("id", GsonHelper.joAsString(myBanzu, "id"));
        // Asks for up to 100 members with no page number, so only that many rows can appear.
        params.addProperty("size", 100);
        services.getlistgroupuserbyid(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<JsonArray>>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonArray> data) {
                        if (data.getData() != null) {
                            // Stored before the rows are built so a later tab switch can rebuild
                            // from the same data through initAdapter.
                            grouUser = data.getData();
                            adapter.getItemList().clear();
                            // ii counts non-blacklisted members on every tab. For example, 5
                            // entries with object uinfo, 2 of them with isblack 1, give a total of
                            // 3. Entries skipped for a non-object uinfo are not counted.
                            int ii=0;
                            for (JsonElement value : data.getData()) {
                                if (value.getAsJsonObject().get("uinfo").isJsonObject()) {
                                    Map<String, Object> map = GsonHelper.toMap(value.getAsJsonObject().getAsJsonObject("uinfo"));
                                    map.put("isblack", GsonHelper.joAsInt(value, "isblack"));
                                    map.put("guid", GsonHelper.joAsInt(value, "id"));
                                    map.put("work_type", GsonHelper.joAsString(value, "work_type"));
                                    String wname = GsonHelper.joAsString(value.getAsJsonObject().get("uinfo"), "wname");
                                    if (TextUtils.isEmpty(wname)) {
                                        wname = "--";
                                    }
                                    map.put("wname", wname);
                                    map.put("telno", GsonHelper.joAsString(value.getAsJsonObject().get("uinfo"), "telno"));
                                    map.put("itemViewType", type);

                                    if (GsonHelper.joAsInt(value, "isblack") != 1) {
                                        ii++;
                                    }
                                    // Same filter as initAdapter, so rows look identical whether
                                    // they came from a fresh request or a tab switch.
                                    switch (type) {
                                        case 1:
                                        case 2:
                                            if (GsonHelper.joAsInt(value, "isblack") != 1) {
                                                adapter.getItemList().add(map);
                                            }
                                            break;
                                        default:
                                            adapter.getItemList().add(map);
                                            break;
                                    }
                                }

                            }

                            // The count is shown even when the blacklist tab is listing more rows
                            // than it.
                            personTotal.setText(ii+"");
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    /**
     * setuserworktype
     * @param type
     * @param id
     */
    private void setuserworktype(String type, int id) {
        JsonObject params = new JsonObject();
        // Sends the acting user, the chosen work type and the membership id (guid) taken from the
        // tapped row.
        params.addProperty("operation_userid", ConstDefine.userInfo.getWid());
        params.addProperty("work_type", type);
        params.addProperty("guid", id);
        services.setuserworktype(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<JsonObject>>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> data) {
                       // Refreshes only the member list. The header's work-type counts come from
                       // myBanzu and change only on the next loadDate.
                       getlistgroupuserbyid();
                    }
                });
    }

    /**
     * addblcallist
     * @param blackUserId
     */
    private void addblcallist(String blackUserId) {
        JsonObject params = new JsonObject();
        // Identifies the target by the uinfo user id from the row, not by the membership id.
        params.addProperty("operator_userid", ConstDefine.userInfo.getWid());
        params.addProperty("black_userid", blackUserId);
        services.addblcallist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<JsonObject>>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> data) {
                        // Reloads members so the new isblack value moves the user off the member
                        // and work-type tabs.
                        getlistgroupuserbyid();
                    }
                });
    }

    /**
     * decblcallist
     * @param blackUserId
     */
    private void decblcallist(String blackUserId) {
        JsonObject params = new JsonObject();
        params.addProperty("operator_userid", ConstDefine.userInfo.getWid());
        params.addProperty("black_userid", blackUserId);
        // Same request body as addblcallist. Only the endpoint differs.
        services.decblcallist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse data) {
                        // Reloads so the restored member appears again on the member and work-type
                        // tabs.
                        getlistgroupuserbyid();
                    }
                });
    }

    /**
     * 申请加入列表
     * getapplicatlist
     */
    private void getapplicatlist() {
        JsonObject params = new JsonObject();
        // This request identifies the user with getId, while the other requests use getWid.
        params.addProperty("group_create_id", ConstDefine.userInfo.getId());
        // status 0 is sent as a filter on the application list.
        params.addProperty("status", 0);

        services.getapplicatlist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<JsonArray>>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonArray> data) {
                        applyData = data.getData();
                        // The join row appears only when at least one request is pending, and its
                        // badge shows the count. For example, 3 requests show "3".
                        if (applyData == null || applyData.size() <= 0) {
                            rlJoin.setVisibility(View.GONE);
                        } else {
                            rlJoin.setVisibility(View.VISIBLE);
                            joinTotal.setText(applyData.size()+"");
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<JsonArray> jsonArrayBaseResponse) {
                        super.onErr(jsonArrayBaseResponse);
                        // On a server error reply the row is hidden, the same as when there are no
                        // requests.
                        rlJoin.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On a network or parse failure the row is also hidden.
                        rlJoin.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * applyID同意结果、1：同意；2：拒绝
     * auditapplicat
     *
     * @param applyID
     * @param result
     */
    private void auditapplicat(String applyID,int result) {
        JsonObject params = new JsonObject();
        // applyID is the applicant's user id taken from applicat_userid, not an application record
        // id. result is 1 to approve or 2 to reject.
        params.addProperty("applicat_id", applyID);
        params.addProperty("result", result);
        params.addProperty("group_create_id", ConstDefine.userInfo.getWid());

        services.auditapplicat(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<JsonObject>>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> data) {
                        // Reloads everything, so a new member joins the list and the pending badge
                        // count updates.
                        loadDate();
                    }
                });
    }

    private void share(String banzuId) {
        // This action only shows the share board with a single WEIXIN entry. The actual share is a
        // separate ShareAction built in the callback.
        ShareAction shareAction = new ShareAction(getActivity())
                .setDisplayList(SHARE_MEDIA.WEIXIN);

        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                String miniPagePath;
                // Only the WEIXIN choice is handled, so picking anything else does nothing.
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    // The path carries the group id, the inviter's wid and the inviter's current
                    // coordinates. For example, banzuId "12" gives
                    // "...groupshare?gid=12&gcid=...&lng=...&lat=...".
                    miniPagePath = "src/views/groupshare/groupshare?gid=" + banzuId + "&gcid=" + ConstDefine.userInfo.getWid() + "&lng=" + ConstDefine.gps_lng + "&lat=" + ConstDefine.gps_lat;

                    UMMin umMin = null;
                    // The UMMin is built from the server base address plus the same path, and
                    // setPath below also gives it the bare path.
                    umMin = new UMMin(ConstDefine.HttpAdress + miniPagePath);
                    umMin.setThumb(new UMImage(getActivity(), R.mipmap.icon_invite_join_banzu));
                    umMin.setTitle("加入我们，共同富裕");
                    umMin.setPath(miniPagePath);
                    umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                    LogUtils.e("TAGG", umMin.getPath());

                    // In debug builds the shared mini program opens in preview mode.
                    if (ConstDefine.IS_DEBUG) {
                        Config.setMiniPreView();
                    }

                    // The result goes to shareListener, whose handlers are all empty, so success,
                    // failure and cancel are not acted on.
                    new ShareAction(getActivity()).withMedia(umMin).setPlatform(share_media)
                            .setCallback(shareListener).share();
                }

            }
        });

        ShareBoardConfig config = new ShareBoardConfig();
        config.setCancelButtonText("取消");
        config.setTitleText("选择要分享到的平台");
        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
        config.setCancelButtonBackground(getResources().getColor(R.color.white));
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        // Opens the board with the white, captioned look set above. Tapping an entry runs the
        // callback registered earlier.
        shareAction.open(config); //传入配置
    }

    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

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
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        // The explanation dialog is closed whatever the answer, including when no results come
        // back.
        if (permissionsDialog != null && permissionsDialog.isShowing()) {
            permissionsDialog.cancel();
        }
        // an interrupted request delivers no results
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is read, because the request asks for a single permission.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Places the call only for request code 202, using the number saved in onItemClick.
            if (requestCode == 202) {
                ConstDefine.startCallPhone((BaseActivity) getActivity(), phone);
            }
        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // A denial shows the call-permission note instead of calling.
            showSnackBar(getResources().getString(R.string.privacy_call_phone_remark));
        }
    }
}
