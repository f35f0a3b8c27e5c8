/*
 * Records shift attendance for the group held in ConstDefine.workerDataBean. It lists that group's
 * shifts with their dates and check counts, and picking a shift loads the workers to check in;
 * when the shift already has checks, it also loads a nested list of the checked workers. Selected
 * workers, each with a score that can be set from 1 to 10 in a picker, go out in one save request,
 * and a checked worker can be revoked; both refresh the shift list on success. The chosen shift
 * map is kept in mapDate, and the later fetch, save and revoke calls read its date and shift.
 * Every row click arrives in onItemClick as a code from 1 to 5, and calling a worker first goes
 * through a CALL_PHONE permission request.
 */
package com.altalia.craftsmen.activity.attendance;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.dialog.CustomerServicePopWindow;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.attendance.WorkerDataBean;
import com.altalia.craftsmen.permission.PermissionHelper;
import com.altalia.craftsmen.permission.PermissionInterface;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.retrofit.AttendanceServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceWorkRecordActivity extends BaseActivity implements OnRvItemClickListener, PermissionInterface {

    @BindView(R.id.project)
    TextView project;
    @BindView(R.id.rv_top)
    LinearLayout rvTop;
    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    @BindView(R.id.ll_entity)
    LinearLayout llEntity;
    @BindView(R.id.rv_person)
    RecyclerView rvPerson;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * One map per shift from the server; its "select" flag marks the shift the user picked.
     */
    private RvBindAdapter<Map<String, Object>> adapterDate;
    /**
     * adapterPerson rows are worker maps with itemViewType 1, followed by a type 2 row whose view
     * hosts adapterFinish, the list of workers already checked for the shift.
     */
    private RvBindAdapter<Map<String, Object>> adapterPerson, adapterFinish;

    /**
     * Taken from ConstDefine in bindViewAndEvent and left null when that is null; its gid, wid and
     * pid go into the requests below.
     */
    private WorkerDataBean workerDataBean;
    private AttendanceServices services;
    /**
     * Set by a call click just before the permission request and read when the permission is
     * granted.
     */
    private String phone;
    /**
     * The shift map picked last; it stays null until the first shift click, and save and revoke
     * read its "date" and "shift".
     */
    private Map<String, Object> mapDate;
    /**
     * 权限帮助类
     */
    private PermissionHelper mPermissionHelper;

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        // The activity is both host and PermissionInterface, so the helper calls back
        // getPermissions, requestPermissionsSuccess and requestPermissionsFail below.
        mPermissionHelper = new PermissionHelper(this, this);

        services = RetrofitUtils.createApi(AttendanceServices.class, ConstDefine.HttpAdressAttendance);
        rvDate.setLayoutManager(new LinearLayoutManager(this));
        adapterDate = new RvBindAdapter<>(mContext, R.layout.item_attendace_date, 2, 1);
        adapterDate.setOnRvItemClickListener(this);
        rvDate.setAdapter(adapterDate);

        // adapterFinish is attached to a RecyclerView only inside the type 2 row, in initView
        // below.
        adapterFinish = new RvBindAdapter<>(mContext, R.layout.item_attendace_person_finish, 2, 1);
        adapterFinish.setOnRvItemClickListener(this);

        rvPerson.setLayoutManager(new LinearLayoutManager(this));
        // Type 1 rows are workers to check in; a type 2 row hosts the list of already checked workers
        adapterPerson = new RvBindAdapter<Map<String, Object>>(mContext, R.layout.item_attendace_person, 2, 1) {
            @Override
            public int getItemViewType(int position) {
                // The type is the "itemViewType" key: getworkerlistforapp puts 1 and
                // getlistbyheadwithshiftforapp puts 2.
                Map<String, Object> data = getItem(position);
                return NumUtil.getInt(data.get("itemViewType"));
            }

            @Override
            public RvBindAdapter<Map<String, Object>>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                int resLayout = 0;
                if (viewType == 1) {
                    resLayout = R.layout.item_attendace_person;
                } else if (viewType == 2) {
                    resLayout = R.layout.item_attendace_person_finish2;
                }
                // Inflated with attachToParent false because the RecyclerView attaches the row
                // itself.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(AttendanceWorkRecordActivity.this), resLayout, parent, false);
                return new ViewHolder(binding);
            }

            @Override
            public void initView(View convertView, int itemViewType, int position) {
                // The type 2 row gets its own layout manager and the shared adapterFinish, so
                // refilling adapterFinish updates the nested list.
                if (itemViewType == 2) {
                    RecyclerView rvFinish = convertView.findViewById(R.id.rv_finish_person);
                    rvFinish.setLayoutManager(new LinearLayoutManager(AttendanceWorkRecordActivity.this));
                    adapterFinish.setOnRvItemClickListener(AttendanceWorkRecordActivity.this);
                    rvFinish.setAdapter(adapterFinish);
                }
            }
        };
        adapterPerson.setOnRvItemClickListener(this);
        rvPerson.setAdapter(adapterPerson);

        // Start state: no person list or submit button, llEntity shown; a loaded list flips these,
        // and save and revoke flip them back.
        rvPerson.setVisibility(View.GONE);
        submit.setVisibility(View.GONE);
        llEntity.setVisibility(View.VISIBLE);

        if (ConstDefine.workerDataBean != null) {
            workerDataBean = ConstDefine.workerDataBean;
            project.setText(workerDataBean.getPname());
            // Only a positive gid loads shifts; otherwise the shift list is hidden and no shift
            // can be picked, so nothing else loads.
            if (NumUtil.getInt(ConstDefine.workerDataBean.getGid()) > 0) {
                rvDate.setVisibility(View.VISIBLE);
                rvTop.setVisibility(View.VISIBLE);
                getshiftwithcountforapp();
            } else {
                rvDate.setVisibility(View.GONE);
                rvTop.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Only the submit button is wired here, through the binding's debounced listener.
     */
    @OnClick({R.id.submit})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.submit:
                savechecklistforapp();
                break;
        }
    }

    @Override
    public void onItemClick(View view, Object o, int i) {
        // A second click within ButtonUtils' double-click window is dropped before any state
        // changes.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // The row object is the map the adapter holds, so puts on it change the row data directly.
        Map<String, Object> map = (Map<String, Object>) o;
        Intent intent = new Intent();
        switch (i) {
            case 1:
                // Code 1, a shift row: clearing every flag before setting one keeps a single shift
                // selected.
                for (Map<String, Object> mapI : adapterDate.getItemList()) {
                    mapI.put("select", false);
                }
                map.put("select", true);
                mapDate = map;
                adapterDate.notifyDataSetChanged();
                getworkerlistforapp(map);
                break;
            case 2:
                // Code 2, call: an empty telno stops here without any permission request.
                phone = map.get("telno").toString();
                if (!TextUtils.isEmpty(phone)) {
                    mPermissionHelper.requestPermissions();
                }
                break;
            case 3:
                // Code 3 toggles the worker; "positon" equals the adapter position because worker
                // rows are added in index order before the type 2 row, e.g. the third worker has
                // positon 2.
                map.put("select", !(Boolean) map.get("select"));
                adapterPerson.notifyItemChanged(NumUtil.getInt(map.get("positon")), 0);
                break;
            case 4:
                // Code 4 opens the score picker for this worker's map.
                scoreSelect(map);
                break;
            case 5:
                // Code 5 revokes a check; the map must carry "checkdate", "id" and "wid".
                revokecheckforapp(map);
                break;
        }
    }

    /**
     * Sends gid and wid; the subscription is disposed on ON_DESTROY so a late reply does not touch
     * the views.
     */
    private void getshiftwithcountforapp() {
        JsonObject object = new JsonObject();
        object.addProperty("gid", workerDataBean.getGid());
        object.addProperty("wid", workerDataBean.getWid());

        services.getshiftwithcountforapp(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AttendanceWorkRecordActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(AttendanceWorkRecordActivity.this) {
                    @Override
                    public void success(BaseResponse<JsonArray> response) {
                        // An empty or null reply keeps the old list; new maps start unselected, so
                        // after a refresh no shift is highlighted although mapDate still holds the
                        // old map.
                        if (response.getData() != null && response.getData().size() > 0) {
                            Map<String, Object> map;
                            adapterDate.getItemList().clear();
                            for (JsonElement jsonElement : response.getData()) {
                                map = GsonHelper.toMap(jsonElement.getAsJsonObject());
                                map.put("select", false);
                                adapterDate.getItemList().add(map);
                                adapterDate.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Sends the shift's date and shift values along with gid and wid; the parameter is the same
     * map stored in the field.
     */
    private void getworkerlistforapp(Map<String, Object> mapDate) {
        JsonObject object = new JsonObject();
        object.addProperty("gid", workerDataBean.getGid());
        object.addProperty("wid", workerDataBean.getWid());
        object.addProperty("checkdate", mapDate.get("date").toString());
        object.addProperty("shift", mapDate.get("shift").toString());

        services.getworkerlistforapp(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AttendanceWorkRecordActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(AttendanceWorkRecordActivity.this) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        // Without a "wlist" key the old rows and the current visibility stay as
                        // they are.
                        if (response.getData() != null && response.getData().has("wlist")) {
                            rvPerson.setVisibility(View.VISIBLE);
                            submit.setVisibility(View.VISIBLE);
                            llEntity.setVisibility(View.GONE);
                            Map<String, Object> map;
                            // Clearing also removes any type 2 row from a previous shift.
                            adapterPerson.getItemList().clear();
                            int index = 0;
                            for (JsonElement jsonElement : response.getData().getAsJsonArray("wlist")) {
                                map = GsonHelper.toMap(jsonElement.getAsJsonObject());
                                map.put("itemViewType", 1);
                                // The row index stored here is what a code 3 click uses for
                                // notifyItemChanged.
                                map.put("positon", index);
                                index++;
                                // Every worker starts unchecked, so nothing is saved until the
                                // user ticks rows.
                                map.put("select", false);
                                adapterPerson.getItemList().add(map);
                            }
                            adapterPerson.notifyDataSetChanged();
                        }
                        // Already-checked workers are fetched only when the shift reports a positive
                        // checkcount, after the worker rows, which clear the list.
                        if (NumUtil.getInt(mapDate.get("checkcount")) > 0) {
                            getlistbyheadwithshiftforapp(mapDate);
                        }
                    }
                });
    }

    /**
     * Sends wid, date and shift but no gid.
     */
    private void getlistbyheadwithshiftforapp(Map<String, Object> mapDate) {
        JsonObject object = new JsonObject();
        object.addProperty("wid", workerDataBean.getWid());
        object.addProperty("checkdate", mapDate.get("date").toString());
        object.addProperty("shift", mapDate.get("shift").toString());

        services.getlistbyheadwithshiftforapp(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AttendanceWorkRecordActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(AttendanceWorkRecordActivity.this) {
                    @Override
                    public void success(BaseResponse<JsonArray> response) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            rvPerson.setVisibility(View.VISIBLE);
                            submit.setVisibility(View.VISIBLE);
                            llEntity.setVisibility(View.GONE);
                            // The type 2 row is appended after the worker rows, so the workers'
                            // stored positions stay valid.
                            Map<String, Object> map = new HashMap<>();
                            map.put("itemViewType", 2);
                            adapterPerson.getItemList().add(map);
                            adapterPerson.notifyDataSetChanged();

                            // The checked list is replaced, not merged.
                            adapterFinish.getItemList().clear();
                            for (JsonElement jsonElement : response.getData()) {
                                map = GsonHelper.toMap(jsonElement.getAsJsonObject());
                                adapterFinish.getItemList().add(map);
                            }
                            adapterFinish.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * The list is hidden before the selection is read, so the screen returns to the llEntity
     * state.
     */
    private void savechecklistforapp() {
        rvPerson.setVisibility(View.GONE);
        submit.setVisibility(View.GONE);
        llEntity.setVisibility(View.VISIBLE);
        JsonObject object = new JsonObject();
        JsonArray array = new JsonArray();
        JsonObject objectWork;
        for (Map<String, Object> map : adapterPerson.getItemList()) {
            // The type 2 row has no "select" key and is skipped by containsKey.
            if (map.containsKey("select") && (Boolean) map.get("select")) {
                objectWork = new JsonObject();
                objectWork.addProperty("pid", map.get("pid").toString());
                objectWork.addProperty("wid", map.get("wid").toString());
                objectWork.addProperty("checkdate", mapDate.get("date").toString());
                objectWork.addProperty("checkorder", mapDate.get("shift").toString());
                objectWork.addProperty("wname", map.get("wname").toString());
                // A missing dayprice is sent as an empty string.
                objectWork.addProperty("dayprice", map.get("dayprice") == null ? "" : map.get("dayprice").toString());
                objectWork.addProperty("checkheadid", workerDataBean.getWid());
                // The score chosen in the picker is sent as workscore.
                objectWork.addProperty("workscore", map.get("setscore").toString());
                array.add(objectWork);
            }
        }
        // With no worker ticked no request is sent.
        if (array.size() > 0) {
            // The worker array goes as one JSON string in "checklist", not as a nested array.
            object.addProperty("checklist", new Gson().toJson(array));
            object.addProperty("checkdate", mapDate.get("date").toString());
            object.addProperty("checkorder", mapDate.get("shift").toString());
            object.addProperty("gid", workerDataBean.getGid());
            object.addProperty("headid", workerDataBean.getWid());
            object.addProperty("wid", workerDataBean.getWid());
            object.addProperty("isopr", "1");
            object.addProperty("pid", workerDataBean.getPid());

            services.savechecklistforapp(object)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AttendanceWorkRecordActivity.this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new ProgressSubscriber<BaseResponse>(AttendanceWorkRecordActivity.this) {
                        @Override
                        public void success(BaseResponse response) {
                            // Success reloads the shift list to refresh its counts; the worker
                            // list is not reloaded until a shift is picked again.
                            getshiftwithcountforapp();
                        }
                    });
        }
    }

    /**
     * Works like the save: hides the list, sends the revoke, then reloads the shifts.
     */
    private void revokecheckforapp(Map<String, Object> map) {
        rvPerson.setVisibility(View.GONE);
        submit.setVisibility(View.GONE);
        llEntity.setVisibility(View.VISIBLE);
        JsonObject object = new JsonObject();
        object.addProperty("checkdate", map.get("checkdate").toString());
        object.addProperty("gid", workerDataBean.getGid());
        object.addProperty("headid", workerDataBean.getWid());
        object.addProperty("id", map.get("id").toString());
        object.addProperty("wid", map.get("wid").toString());
        object.addProperty("pid", workerDataBean.getPid());
        // The shift comes from mapDate, the shift selected when the list was loaded.
        object.addProperty("shift", mapDate.get("shift").toString());
        services.revokecheckforapp(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AttendanceWorkRecordActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(AttendanceWorkRecordActivity.this) {
                    @Override
                    public void success(BaseResponse response) {
                        getshiftwithcountforapp();
                    }
                });
    }

    /**
     * A field so the close and sure buttons inside the picker's layout can reach it.
     */
    private OptionsPickerView typeOptions;

    public void scoreSelect(Map<String, Object> map) {
        typeOptions = new OptionsPickerView.Builder(AttendanceWorkRecordActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is a zero-based index into "1" to "10", so picking the fifth item,
                // index 4, stores score 5.
                map.put("setscore", options1 + 1);
                adapterPerson.notifyDataSetChanged();
            }
        }).setLayoutRes(R.layout.dialog_select_score, new CustomListener() {

            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typeOptions.dismiss();
                    }
                });

                v.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typeOptions.dismiss();
                        // returnData passes the current selection to onOptionsSelect above; close
                        // only dismisses, leaving the score unchanged.
                        typeOptions.returnData();
                    }
                });
            }
        }).setOutSideCancelable(false).setTextColorCenter(getResources().getColor(R.color.text_black_333))
                .setTextColorOut(getResources().getColor(R.color.text_black_666)).build();
        List<String> stringList = new ArrayList<>();
        // Builds the ten labels "1" to "10" for the one picker column.
        for (int i = 1; i < 11; i++) {
            stringList.add(i + "");
        }
        typeOptions.setNPicker(stringList, null, null);
        typeOptions.show();
    }

    @Override
    public int getPermissionsRequestCode() {
        // The helper uses this code to recognise its own result in onRequestPermissionsResult.
        return 999;
    }

    @Override
    public String[] getPermissions() {
        return new String[]{Manifest.permission.CALL_PHONE};
    }

    @Override
    public void requestPermissionsSuccess() {
        // Shows the phone number stored by the code 2 click in a pop-up at the bottom of the
        // window.
        CustomerServicePopWindow popWindow = new CustomerServicePopWindow(mContext);
        popWindow.setPhone(phone);
        popWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void requestPermissionsFail() {
        showSnackBar("权限被拒绝");
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_attendance_work_record;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The helper returns true when it handled the result; other results go to the base class.
        if (!mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
