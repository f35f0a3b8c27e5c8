/*
 * Shows the sign-up list for one hire order, whose id arrives as the "id" intent extra, and lets
 * the manager hire, re-price or remove applicants. On start it redirects to MainActivity if no
 * user is stored. Otherwise it loads the order details (address, available amount, fee and the job
 * types in hdinfo) and fetches two blacklists in parallel. A counter starts the applicant request
 * only after both blacklist requests have ended, and that request drops any applicant whose user
 * id appears in either list. Tapping an applicant opens a picker over the hdinfo job types with a
 * wage field checked against the chosen type's day salary, and each hire, update or removal
 * reloads the applicant list.
 */
package com.altalia.craftsmen.activity.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.card.DistrictBean;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.LogUtils;
import com.altalia.craftsmen.public_store.SpUtils;
import com.altalia.craftsmen.public_store.retrofit.ProjectServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.altalia.craftsmen.system.MyApplication;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 项目报名列表
 */
public class ProjectBaomingListlActivity extends BaseActivity implements OnRvItemClickListener {

    /**
     * Lists the job-type rows from the order's hdinfo array; no click listener is attached to it.
     */
    private RvBindAdapter<Map<String, Object>> adapter;
    /**
     * Lists the filtered applicants; item clicks reach onItemClick, whose pos value selects the
     * action.
     */
    private RvBindAdapter<Map<String, Object>> adapterBm;

    /**
     * Picker dialog from the latest employedPerson call; its callbacks dismiss it or call
     * returnData through this field.
     */
    private OptionsPickerView typeOptions;

    /**
     * Wage input inside the current picker's custom layout, assigned when customLayout inflates
     * it.
     */
    private EditText price;

    private List<DistrictBean> districtBeans = new ArrayList<>();
    private JsonObject project;
    /**
     * Job types of the order, set by getinfobyid; employedPerson builds both the picker entries
     * and the salary check from it, so it must be loaded first.
     */
    private JsonArray hdinfo;

    private ProjectServices services;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.user_free)
    TextView userFree;
    @BindView(R.id.traffic_free)
    TextView trafficFree;
    /**
     * Each blacklist stays null if its request fails or carries no data, and the applicant filter
     * then skips that list.
     */
    private JsonArray hireblacklist;
    private JsonArray groupblacklist;
    /**
     * Counts blacklist requests still outstanding; each one decrements it once when it ends, and
     * the applicant list loads at zero.
     */
    private int blacklistsPending = 2;
    private String id;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_project_baoming_list;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("报名列表");
        // The user is reloaded from preferences because every request below reads ids from
        // ConstDefine.userInfo; without a stored user the screen hands over to MainActivity and
        // returns before any request is made.
        ConstDefine.userInfo = SpUtils.getUserInfo(this);
        if (ConstDefine.userInfo == null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        // The hire order id, sent by every request here, either as the getinfobyid argument or as
        // hireorderid.
        id = getIntent().getStringExtra("id");
        LogUtils.e("TAGG", "id" + id);
        services = RetrofitUtils.createApi(ProjectServices.class, ConstDefine.HttpAdress);
        initView();
        getinfobyid();
        getgroupblacklist();
        gethireblacklistbymangeruserid();
        // prosonlistforproject filters against the blacklists the two requests above store. It is
        // started once both of those requests have returned.
    }

    /**
     * Called from doOnTerminate of both blacklist requests on the main thread, so the decrement
     * needs no locking. The first to end takes the count from 2 to 1, and the second, whether
     * answered or failed, takes it to 0 and starts prosonlistforproject.
     */
    private void onBlacklistLoaded() {
        blacklistsPending--;
        if (blacklistsPending == 0) {
            prosonlistforproject();
        }
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RvBindAdapter<Map<String, Object>>(mContext, R.layout.item_project_item, 2, 1);
        rv.setAdapter(adapter);

        rv2.setLayoutManager(new LinearLayoutManager(this));
        adapterBm = new RvBindAdapter<Map<String, Object>>(mContext, R.layout.item_baoming_item, 2, 1);
        adapterBm.setOnRvItemClickListener(this);
        rv2.setAdapter(adapterBm);
    }

    @OnClick(R.id.finish)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish:
                updateenlisted();
                break;
        }
    }

    @Override
    public void onItemClick(View view, Object item, int pos) {
        // Drops rapid repeat taps so a second dialog or duplicate request is not started.
        if (ButtonUtils.isFastDoubleClick()) return;
        Map<String, Object> map = (Map<String, Object>) item;
        Intent intent = new Intent();
        // Values 1, 2 and 3 choose hiring, changing a hired worker's wage, and removing a hired
        // worker for the tapped applicant; any other value does nothing.
        switch (pos) {
            case 1:
                employedPerson(false, map);
                break;
            case 2:
                intent.setClass(this, UndertakeProjectDetailActivity.class);
                employedPerson(true, map);
                break;
            case 3:
                undeterminelabor(map);
                break;
        }
    }

    /**
     * 获取项目详情
     */
    private void getinfobyid() {
        services.getinfobyid(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonObject> bean) {
                        if (bean.getData() != null) {
                            // hinfo holds the order header and hdinfo its job types; hdinfo is
                            // kept for the picker dialog as well as being listed below.
                            project = bean.getData().getAsJsonObject("hinfo");
                            hdinfo = bean.getData().getAsJsonArray("hdinfo");
                            address.setText(GsonHelper.joAsString(project, "prjaddress"));
                            // Available amount is hiretotalpay minus taxes, shown as a double:
                            // values 1000 and 60 display 可用金额: 940.0元.
                            userFree.setText("可用金额: " + (GsonHelper.joAsDouble(project, "hiretotalpay") - GsonHelper.joAsDouble(project, "taxes")) + "元");
                            // Only the first hafinfo entry's fee is shown; with an empty array the
                            // fee view keeps its previous text.
                            if (bean.getData().getAsJsonArray("hafinfo").size() > 0) {
                                trafficFree.setText(GsonHelper.joAsString(bean.getData().getAsJsonArray("hafinfo").get(0), "fee"));
                            }
                            // Clears then refills so a repeated load does not duplicate rows.
                            adapter.getItemList().clear();
                            for (JsonElement jsonElement : bean.getData().getAsJsonArray("hdinfo")) {
                                adapter.getItemList().add(GsonHelper.toMap(jsonElement.getAsJsonObject()));
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 报名列表-完成选人
     */
    private void updateenlisted() {
        JsonObject object = new JsonObject();
        object.addProperty("hireorderid", id);
        object.addProperty("contactuserid", ConstDefine.userInfo.getId());
        services.updateenlisted(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void success(BaseResponse bean) {
                        // The screen closes only when the server reports success; otherwise
                        // success is not called and the screen stays open.
                        finish();
                    }
                });
    }

    /**
     * 获取报名列表
     */
    private void prosonlistforproject() {
        JsonObject object = new JsonObject();
        object.addProperty("hireorderid", id);
        services.prosonlistforprojectOld(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonArray> bean) {
                        // Also called after each hire, wage change or removal, so the list is
                        // rebuilt from scratch every time.
                        adapterBm.getItemList().clear();
                        for (JsonElement jsonElement : bean.getData()) {
                            // An applicant is kept only when its enlistuserid matches neither a
                            // blackworkuserid in the hire blacklist nor a black_userid in the
                            // group blacklist; an applicant whose id appears in either list is
                            // dropped.
                            Boolean add = true;
                            if (hireblacklist != null) {
                                for (JsonElement element : hireblacklist) {
                                    if (GsonHelper.joAsString(jsonElement, "enlistuserid").equals(GsonHelper.joAsString(element, "blackworkuserid"))) {
                                        add = false;
                                    }
                                }
                            }
                            if (groupblacklist != null) {
                                for (JsonElement element : groupblacklist) {
                                    if (GsonHelper.joAsString(jsonElement, "enlistuserid").equals(GsonHelper.joAsString(element, "black_userid"))) {
                                        add = false;
                                    }
                                }
                            }
                            if (add) {
                                adapterBm.getItemList().add(GsonHelper.toMap(jsonElement.getAsJsonObject()));
                            }
                        }
                        adapterBm.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 获取黑名单
     */
    private void gethireblacklistbymangeruserid() {
        JsonObject object = new JsonObject();
        object.addProperty("mangeruserid", ConstDefine.userInfo.getId());
        services.gethireblacklistbymangeruserid(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::onBlacklistLoaded)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonArray> bean) {
                        // Stored here; the candidate list loads once both blacklist requests
                        // have ended, answered or not.
                        hireblacklist = bean.getData();
                    }
                });
    }

    /**
     * 获取黑名单
     */
    private void getgroupblacklist() {
        JsonObject object = new JsonObject();
        object.addProperty("operator_userid", ConstDefine.userInfo.getId());
        services.getgroupblacklist(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::onBlacklistLoaded)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonArray> bean) {
                        // Stored here; the candidate list loads once both blacklist requests
                        // have ended, answered or not.
                        groupblacklist = bean.getData();
                    }
                });
    }

    /**
     * 报名列表-确定用工
     */
    private void determinelabor(Map<String, Object> map, String worker_memo, double real_price) {
        JsonObject object = new JsonObject();
        // The three ids identify the applicant row to the server; workermemo names the chosen job
        // type and workpay is the wage already range-checked in employedPerson.
        object.addProperty("hireorderid", (String) map.get("hireorderid"));
        object.addProperty("contactid", (String) map.get("contactid"));
        object.addProperty("enlistuserid", (String) map.get("enlistuserid"));
        object.addProperty("workermemo", worker_memo);
        object.addProperty("workpay", real_price);
        services.determinelabor(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void success(BaseResponse bean) {
                        showSnackBar("提交成功");
                        // Reloads the applicants to reflect the hire, reusing the blacklists
                        // stored earlier rather than fetching them again.
                        prosonlistforproject();
                    }
                });
    }


    /**
     * 已选用工-修改工人工资
     */
    private void updatelabor(Map<String, Object> map, String worker_memo, double real_price) {
        JsonObject object = new JsonObject();
        object.addProperty("hireorderid", (String) map.get("hireorderid"));
        object.addProperty("contactid", (String) map.get("contactid"));
        object.addProperty("enlistuserid", (String) map.get("enlistuserid"));
        object.addProperty("workermemo", worker_memo);
        object.addProperty("workpay", real_price);
        services.updatelabor(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void success(BaseResponse bean) {
                        showSnackBar("修改成功");
                        // Reloads the applicant list so the new wage is shown.
                        prosonlistforproject();
                    }
                });
    }

    /**
     * 已选用工-移除工人
     */
    private void undeterminelabor(Map<String, Object> map) {
        // Removal sends only the three row ids, with no job type or wage.
        JsonObject object = new JsonObject();
        object.addProperty("hireorderid", (String) map.get("hireorderid"));
        object.addProperty("contactid", (String) map.get("contactid"));
        object.addProperty("enlistuserid", (String) map.get("enlistuserid"));
        services.undeterminelabor(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void success(BaseResponse bean) {
                        showSnackBar("删除成功");
                        // Reloads the applicant list after the removal.
                        prosonlistforproject();
                    }
                });
    }

    /**
     * 用工弹窗：选择工种并填写工人工资
     *
     * @param isUpdate true 修改已选用工的工资，false 确定用工
     */
    public void employedPerson(Boolean isUpdate, Map<String, Object> itemMap) {
        // A new picker is built on each call and replaces the field, so callbacks always act on
        // the dialog currently shown.
        typeOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the selected index among the picker entries, which are built from
                // hdinfo in the same order, so it selects the matching job type.
                String worker_memo = GsonHelper.joAsString(hdinfo.get(options1), "workermemo");
                double real_price;
                // The sure button already rejects an empty field, but text that still fails to
                // parse as a number is reported here with the same message.
                try {
                    real_price = Double.valueOf(price.getText().toString());
                } catch (NumberFormatException e) {
                    showSnackBar("请输入工人工资");
                    return;
                }
                // A job type whose daysalary reads as 0 allows only a wage of exactly 0 by the
                // range check below.
                double daysalary = GsonHelper.joAsDouble(hdinfo.get(options1), "daysalary");
                // The wage must lie within 20% of the type's daysalary, bounds included: for a
                // daysalary of 300, values 240 through 360 pass, while 230 or 370 are rejected and
                // the dialog stays open.
                if (real_price < daysalary * 0.8 || real_price > daysalary * 1.2) {
                    showSnackBar("工资浮动不能超过20%");
                    return;
                }
                // Dismissed only after validation passes, so an invalid wage leaves the dialog
                // open for correction.
                typeOptions.dismiss();
                if (isUpdate) {
                    updatelabor(itemMap, worker_memo, real_price);
                } else {
                    determinelabor(itemMap, worker_memo, real_price);
                }
            }
        })
                .setLayoutRes(R.layout.dialog_employed_person, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView name = (TextView) v.findViewById(R.id.name);
                        name.setText((String) itemMap.get("enlistusername"));
                        // Stored in the activity so onOptionsSelect, which runs later, can read
                        // the wage.
                        price = (EditText) v.findViewById(R.id.price);
                        View sureBtn = v.findViewById(R.id.sure);
                        sureBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(price.getText().toString())) {
                                    showSnackBar("请输入工人工资");
                                    return;
                                }
                                // returnData reports the current selection to onOptionsSelect,
                                // which does the parsing and range check.
                                typeOptions.returnData();
                            }
                        });
                        // Closes without submitting; the builder below disables closing by
                        // touching outside.
                        v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                typeOptions.dismiss();
                            }
                        });
                    }
                })
                .setOutSideCancelable(false)
                .setTextColorCenter(getResources().getColor(R.color.text_black_333))
                .setTextColorOut(getResources().getColor(R.color.text_black_666))
                .build();
        // Picker entries are the workermemo of each hdinfo entry in array order, matching the
        // index read in onOptionsSelect.
        ArrayList<String> items = new ArrayList<>();
        for (JsonElement jsonElement : hdinfo) {
            items.add(GsonHelper.joAsString(jsonElement, "workermemo"));
        }
        typeOptions.setPicker(items, null, null);
        typeOptions.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Scans the application's activity list for a MainActivity instance and starts one if none
        // is found, so closing this screen lands on MainActivity.
        Boolean flag = false;//是否找到
        for (Activity activity : MyApplication.getInstance().getmActivityList()) {
            if (activity instanceof MainActivity) {//判断是否包含MainActivity的实例
                flag = true;
            }
        }
        if (!flag) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }
}
