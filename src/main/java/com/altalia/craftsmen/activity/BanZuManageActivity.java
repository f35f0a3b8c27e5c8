/*
 * Shows one team (the BZBean passed in the launching intent) and its member list, which is fetched
 * from the server on each resume and shown in a RecyclerView whose row layout follows the selected
 * tab. The three tab TextViews set the field type, and both the tab click handler and the fetch
 * write that value into each row map as "itemViewType", which the adapter reads to pick a layout.
 * Row actions arrive through onItemClick. Dialing goes through the PermissionHelper callbacks,
 * with the number kept in phone. Work-type changes and blacklisting post to the server and then
 * fetch the list again.
 */
package com.altalia.craftsmen.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.dialog.BanzuGongzhongPopWindow;
import com.altalia.craftsmen.dialog.BlackPromptDialog;
import com.altalia.craftsmen.entity.BZBean;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.permission.PermissionHelper;
import com.altalia.craftsmen.permission.PermissionInterface;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class BanZuManageActivity extends BaseActivity implements OnRvItemClickListener, PermissionInterface {

    private CraftsmenServices services;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.banzu_name)
    TextView banzuName;

    @BindView(R.id.total)
    TextView total;

    @BindView(R.id.list)
    TextView list;

    @BindView(R.id.gongzhong)
    TextView gongzhong;

    @BindView(R.id.blacklist)
    TextView blacklist;

    @BindView(R.id.rv)
    RecyclerView rv;

    private RvBindAdapter<Map<String, Object>> adapter;

    private BZBean bzBean;

    /**
     * Selected tab, 1, 2 or 3. Rows fetched later copy it as their itemViewType, so a refresh
     * keeps the current tab's layout.
     */
    private int type = 1;

    /**
     * 权限帮助类
     */
    private PermissionHelper mPermissionHelper;
    /**
     * Number to dial, saved before the permission request because requestPermissionsSuccess runs
     * later in a separate callback and reads it from here.
     */
    private String phone;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_banzu_manage;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("我的班组");

        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        mPermissionHelper = new PermissionHelper(this, this);
        // The launching intent must carry a BZBean under the key "BZBean"; its getters are used
        // right away and again by every list fetch.
        bzBean = (BZBean) getIntent().getSerializableExtra("BZBean");
        name.setText(ConstDefine.userInfo.getWname());
        banzuName.setText("班组名称：" + bzBean.getGroupname());
        // The shown count is count_user plus one, so a count_user of 4 displays 5.
        total.setText("班组人数：" + (bzBean.getCount_user() + 1) + "人");

        rv.setLayoutManager(new LinearLayoutManager(this));
        // Each row is a Map keyed by server field names, and the row itself supplies its view type
        // through its "itemViewType" entry.
        adapter = new RvBindAdapter<Map<String, Object>>(BanZuManageActivity.this, 0, 2, 1) {
            @Override
            public int getItemViewType(int position) {
                return NumUtil.getInt(getItem(position).get("itemViewType"));
            }

            @Override
            public RvBindAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                int layoutId = R.layout.item_banzu_person;
                // viewType 1 maps to item_banzu_person, 2 to item_banzu_person2, and 3 or any
                // other value to item_banzu_person3.
                if (viewType == 1)
                    layoutId = R.layout.item_banzu_person;
                else if (viewType == 2)
                    layoutId = R.layout.item_banzu_person2;
                else
                    layoutId = R.layout.item_banzu_person3;
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(BanZuManageActivity.this),
                        layoutId,
                        viewGroup,
                        false);
                return new ViewHolder(binding);
            }
        };

        adapter.setOnRvItemClickListener(this);

        rv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on every resume picks up changes made while another screen or the dialer
        // was in front.
        getlistgroupuserbyid();
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // Returns early when ButtonUtils.isFastDoubleClick reports a repeated tap, so one tap
        // cannot open two dialogs or send two requests.
        if (ButtonUtils.isFastDoubleClick())
            return;
        final Map<String, Object> itemMap = (Map<String, Object>) item;
        Intent intent = new Intent();
        // The position argument is used as an action code, not a row index: 1 dials the member's
        // "telno", 2 opens the work-type picker, 3 asks for blacklist confirmation, and other
        // values do nothing.
        switch (position) {
            //电话
            case 1:
                phone = (String) itemMap.get("telno");
                mPermissionHelper.requestPermissions();
                break;
            //工种
            case 2:
                BanzuGongzhongPopWindow banzuGongzhongPopWindow = new BanzuGongzhongPopWindow(this);
                banzuGongzhongPopWindow.setOnSureListener(new BanzuGongzhongPopWindow.OnSureListener() {
                    @Override
                    public void onItemClick(String type) {
                        // The row's "guid" was stored as an int from the outer record's "id"
                        // during the fetch, which is why the cast to int holds.
                        setuserworktype(type, (int) itemMap.get("guid"));
                    }
                });
                banzuGongzhongPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            //黑名单
            case 3:
                BlackPromptDialog dialog = new BlackPromptDialog(this, "");
                dialog.setmOnItemClickListener(new BlackPromptDialog.OnItemClickListener() {
                    @Override
                    public void onSure() {
                        // This sends the "id" taken from the member's nested "uinfo" object, not
                        // the outer record id stored as guid.
                        addblcallist((String) itemMap.get("id"));
                    }
                });

                dialog.show();
                break;
        }
    }

    @OnClick({R.id.list, R.id.gongzhong, R.id.blacklist})
    public void onClick(View view) {
        // Each branch resets all tabs with initTab before highlighting its own. It then rewrites
        // itemViewType on every loaded row, so the adapter switches layouts on the full rebind.
        switch (view.getId()) {
            case R.id.list:
                type = 1;
                initTab();
                list.setTextColor(getResources().getColor(R.color.text_green2));
                list.setBackgroundColor(getResources().getColor(R.color.white));
                for (Map<String, Object> map : adapter.getItemList()) {
                    map.put("itemViewType", 1);
                }
                adapter.notifyDataSetChanged();
                break;

            case R.id.gongzhong:
                type = 2;
                initTab();
                gongzhong.setTextColor(getResources().getColor(R.color.text_green2));
                gongzhong.setBackgroundColor(getResources().getColor(R.color.white));
                for (Map<String, Object> map : adapter.getItemList()) {
                    map.put("itemViewType", 2);
                }
                adapter.notifyDataSetChanged();
                break;

            case R.id.blacklist:
                type = 3;
                initTab();
                blacklist.setTextColor(getResources().getColor(R.color.text_green2));
                blacklist.setBackgroundColor(getResources().getColor(R.color.white));
                for (Map<String, Object> map : adapter.getItemList()) {
                    map.put("itemViewType", 3);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Returns all three tabs to the unselected grey style; callers apply the selected style
     * afterwards, so this must run first.
     */
    private void initTab() {
        list.setTextColor(getResources().getColor(R.color.text_black_333));
        list.setBackgroundResource(R.drawable.drawable_grey_radius_4);

        gongzhong.setTextColor(getResources().getColor(R.color.text_black_333));
        gongzhong.setBackgroundResource(R.drawable.drawable_grey_radius_4);

        blacklist.setTextColor(getResources().getColor(R.color.text_black_333));
        blacklist.setBackgroundResource(R.drawable.drawable_grey_radius_4);
    }

    private void getlistgroupuserbyid() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", bzBean.getId());
        // Requests at most 100 members of the team identified by bzBean's id.
        jsonObject.addProperty("size", 100);

        // The call runs on the io scheduler and delivers on the main thread. It is disposed at
        // ON_DESTROY, so success callbacks do not reach the adapter of a destroyed activity.
        services.getlistgroupuserbyid(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(this) {
                    @Override
                    public void success(BaseResponse<JsonArray> o) {
                        // A null data field leaves the current list untouched; otherwise the list
                        // is cleared and rebuilt in server order.
                        if (o.getData() != null) {
                            adapter.getItemList().clear();
                            for (JsonElement object : o.getData()) {
                                // Each row starts as the flattened "uinfo" object, then gains
                                // isblack, guid (the outer "id"), work_type and the current tab as
                                // itemViewType.
                                Map<String, Object> map = GsonHelper.toMap(object.getAsJsonObject().getAsJsonObject("uinfo"));
                                map.put("isblack", GsonHelper.joAsInt(object, "isblack"));
                                map.put("guid", GsonHelper.joAsInt(object, "id"));
                                map.put("work_type", GsonHelper.joAsString(object, "work_type"));
                                map.put("itemViewType", type);
                                adapter.getItemList().add(map);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * The String parameter type shadows the int field type, so this method does not change the
     * selected tab.
     */
    private void setuserworktype(final String type, int guid) {
        JsonObject jsonObject = new JsonObject();
        // Sends the logged-in user's id as operation_userid together with the chosen work type and
        // the member's guid.
        jsonObject.addProperty("operation_userid", ConstDefine.userInfo.getId());
        jsonObject.addProperty("work_type", type);
        jsonObject.addProperty("guid", guid);

        services.setuserworktype(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> o) {
                        // A successful change fetches the whole list again rather than patching
                        // the one row.
                        getlistgroupuserbyid();
                    }
                });
    }

    private void addblcallist(String id) {
        JsonObject jsonObject = new JsonObject();
        // The key here is operator_userid, while setuserworktype sends operation_userid.
        jsonObject.addProperty("operator_userid", ConstDefine.userInfo.getId());
        jsonObject.addProperty("black_userid", id);

        services.addblcallist(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> o) {
                        // Fetching again reloads the member's isblack value from the server.
                        getlistgroupuserbyid();
                    }
                });
    }


    @Override
    public int getPermissionsRequestCode() {
        // Request code handed to PermissionHelper; onRequestPermissionsResult passes every result
        // to the helper, which matches it against this code.
        return 999;
    }


    @Override
    public String[] getPermissions() {
        return new String[]{
                Manifest.permission.CALL_PHONE
        };
    }

    @Override
    public void requestPermissionsSuccess() {
        // Dials the number saved in phone by the last tap on a phone action.
        ConstDefine.startCallPhone(this, phone);
    }

    @Override
    public void requestPermissionsFail() {
        showSnackBar("权限被拒绝");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // When PermissionHelper returns true, the result counts as handled and the superclass is
        // not called; otherwise the result falls through to it.
        if (mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
            //权限请求结果，并已经处理了该回调
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
