/*
 * Lets the user configure work details for one hire order under a contract. It reads the order id
 * and contact id from the launching Intent, fetches the contract data, and fills two lists from
 * the same "hdinfo" entries. Picking a price option in the second list writes a "deff_money" value
 * into the matching row of both lists and posts it at once. Choosing a gather address posts the
 * place and its coordinates at once. The confirm button validates the description, gather time and
 * gather address, posts the description and gather time, and closes the screen on success.
 */
package com.altalia.craftsmen.activity;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.custom_view.CustomDatePicker;
import com.altalia.craftsmen.dialog.InputAddressPopWindow;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.SelectAddress;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.TimeUtil;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/*
报名项目设置
 */
public class BaomingProjectSetActivity extends BaseActivity implements OnRvItemClickListener {

    /**
     * The bound views below are assigned by BaomingProjectSetActivity_ViewBinding, which looks
     * each one up by id and fails if it is absent; unbind sets them back to null.
     */
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.traffic_free)
    TextView trafficFree;
    @BindView(R.id.describe2)
    EditText describe2;
    @BindView(R.id.gather_address)
    TextView gatherAddress;
    @BindView(R.id.gather_time)
    TextView gatherTime;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    /**
     * adapter1 rows hold one map per "hdinfo" entry, plus "index" and a "deff_money" that starts
     * at "0". adapter2 rows hold a second map built from the same entry, plus "index", and get
     * "deff_money" only when an option is picked.
     */
    private RvBindAdapter<Map<String, Object>> adapter1;
    private RvBindAdapter<Map<String, Object>> adapter2;

    /**
     * Built once in bindViewAndEvent; all four requests in this class go through it.
     */
    private CraftsmenServices retrofitpublic;
    /**
     * Hire order id from the Intent extra "id". It is sent as "id" when fetching and as
     * "hireorderid" when setting a price.
     */
    private String id;
    /**
     * The last non-null response payload; initData reads "hinfo", "hafinfo" and "hdinfo" from it.
     */
    private JsonObject data;
    /**
     * Taken from the Intent extra "contactid" and sent with every request.
     */
    private String contactid;
    /**
     * The last address picked in the popup; subcontactgatherplace reads its name and coordinates,
     * so it must be set before that call.
     */
    private SelectAddress  selectAddress;
    /*为activity提供layout资源id*/
    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_baoming_project_set;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        // The service must exist before getinfobyid sends the first request.
        retrofitpublic = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        id =getIntent().getStringExtra("id");
        contactid =getIntent().getStringExtra("contactid");

        // Both adapters are attached before the fetch starts, because its response writes straight
        // into their item lists.
        initView();
        getinfobyid();
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter1 = new RvBindAdapter<>(this, R.layout.item_project_item2, 2, 1);
        rv.setAdapter(adapter1);
        rv2.setLayoutManager(new LinearLayoutManager(this));
        adapter2 = new RvBindAdapter<>(this, R.layout.item_project_deff_money, 2, 1);
        adapter2.setOnRvItemClickListener(this);
        rv2.setAdapter(adapter2);

    }

    /**
     * Copies the header fields into text views. The fee is taken from the first "hafinfo" entry,
     * and only when that array is present and non-empty. Both lists are then rebuilt from
     * "hdinfo".
     */
    private void initData() {
        JsonObject hinfo = data.getAsJsonObject("hinfo");
        describe.setText(GsonHelper.joAsString(hinfo,"order_detail"));
        address.setText(GsonHelper.joAsString(hinfo,"prjaddress"));
        time.setText(GsonHelper.joAsString(hinfo,"hiredate"));
        if(data.getAsJsonArray("hafinfo")!=null && data.getAsJsonArray("hafinfo").size()>0) {
            trafficFree.setText(GsonHelper.joAsString(data.getAsJsonArray("hafinfo").get(0).getAsJsonObject(),"fee"));
        }


        // Clearing first means a repeated fetch replaces the rows instead of appending them again.
        adapter1.getItemList().clear();
        adapter2.getItemList().clear();
        for (int i = 0; i < data.getAsJsonArray("hdinfo").size(); i++) {
            JsonObject hdinfo = data.getAsJsonArray("hdinfo").get(i).getAsJsonObject();
            Map<String, Object> stringObjectMap = GsonHelper.toMap(hdinfo.getAsJsonObject());
             // "index" stores the row position so a tap in the second list can find its twin in
             // adapter1; for example, the third entry gets index 2 in both maps.
             stringObjectMap.put("index",i);
            // Every first-list row shows "0" until a price option is picked for it.
            stringObjectMap.put("deff_money","0");
            adapter1.getItemList().add(stringObjectMap);
            Map<String, Object> stringObjectMap2 = GsonHelper.toMap(hdinfo.getAsJsonObject());
            stringObjectMap2.put("index",i);
            adapter2.getItemList().add(stringObjectMap2);
        }

        // Notifying once after the loop redraws each list a single time.
        adapter1.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
    }

    /**
     * The address icon and the address text both open the address popup. The time icon and the
     * time text both open the time picker, preset to 12:30. The confirm button posts only when
     * check passes.
     */
    @OnClick({R.id.iv_address, R.id.gather_address, R.id.iv_time, R.id.gather_time, R.id.sure})
    public void onClick(View view) {
        Intent intent = new Intent();
         switch (view.getId()) {
            case R.id.gather_address:
            case R.id.iv_address:
                InputAddressPopWindow inputAddressPopWindow = new InputAddressPopWindow(this);
                inputAddressPopWindow.setOnSureListener(new InputAddressPopWindow.OnSureListener() {
                    @Override
                    public void onItemClick(SelectAddress s) {
                        gatherAddress.setText(s.getName());
                        // Stored before the post because subcontactgatherplace reads it.
                        selectAddress = s;
                        // The gather place is posted right away, separately from the confirm
                        // button.
                        subcontactgatherplace();
                    }
                });
                inputAddressPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.gather_time:
            case R.id.iv_time:
                showTimerPickerDialog(this,12,30);
                break;
             case R.id.sure:
                 if (check()) {
                     updatecontent();
                 }
                 break;
        }
    }


    /**
     * Called from adapter2. The code treats position as the chosen option: 1, 2, 3 and 4 map to
     * "10", "20", "30" and "40", and any other value does nothing.
     */
    @Override
    public void onItemClick(View view, Object o, int position) {
        // Returns early when ButtonUtils reports a fast repeated tap, so a double tap sends one
        // update.
        if (ButtonUtils.isFastDoubleClick()) return;
        Map<String,Object> map = (Map<String, Object>) o;
        String workermemo = map.get("workermemo").toString();
        // For example, tapping option 2 on the row with index 1 sets "deff_money" to "20" on
        // adapter1 item 1 and on this map, then posts "20" with this row's workermemo.
        int index = (int) map.get("index");
        Map<String, Object> item = adapter1.getItem(index);
        Intent intent = new Intent();
        switch (position) {
            case 1:
                item.put("deff_money", "10");
                map.put("deff_money", "10");
                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                sethcdetail(workermemo,"10");
                break;
            case 2:
                item.put("deff_money", "20");
                map.put("deff_money", "20");
                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                sethcdetail(workermemo,"20");
                break;
            case 3:
                item.put("deff_money", "30");
                map.put("deff_money", "30");
                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                sethcdetail(workermemo,"30");
                break;
            case 4:
                item.put("deff_money", "40");
                map.put("deff_money", "40");
                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                sethcdetail(workermemo,"40");
                break;
        }
    }

    /**
     * Runs the checks in order and stops at the first failure, showing its message. A description
     * of "abcd" passes the empty check but fails the 5-character check.
     */
    private boolean check() {
        if (TextUtils.isEmpty(describe2.getText().toString())) {
            showSnackBar("请输入用工说明");
            return false;
        } if (describe2.getText().toString().length()<5) {
            showSnackBar("请输入5个字以上");
            return false;
        }if (TextUtils.isEmpty(gatherTime.getText().toString())) {
            showSnackBar("请先选择集合时间");
            return false;
        }if (TextUtils.isEmpty(gatherAddress.getText().toString())) {
            showSnackBar("请先选择集合地点");
            return false;
        }

        return true;
    }

    /**
     * 以id获取合同信息
     */
    private void getinfobyid() {
        // Sends id and contactid. A response with null data is ignored, and the lists stay as they
        // were.
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("id",id);
        jsonParam.addProperty("contactid",contactid);
        // AutoDispose ends the subscription on ON_DESTROY, so the callback does not run against a
        // destroyed screen.
        retrofitpublic.getinfobyid(jsonParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))

                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        if (response.getData() != null) {
                            data = response.getData();
                            // data must be assigned before initData, which reads it.
                            initData();
                        }

                    }
                });
    }


    /**
     * sethcdetail 用工价格设置
     */
    private void sethcdetail(String workeridentity,String deff_money) {
        // Posts one row's price choice. The row is identified by its workermemo value, and the
        // response body is not used.
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("hireorderid",id);
        jsonParam.addProperty("contactid",contactid);
        jsonParam.addProperty("workermemo",workeridentity);
        jsonParam.addProperty("deff_money",deff_money);
        retrofitpublic.sethcdetail(jsonParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))

                .subscribe(new DefaultSubscriber<BaseResponse<JsonObject>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {

                    }
                });
    }

    /**
     * updatecontent 合同用工说明
     */
    private void updatecontent() {
        // Sends the description and gather time text. The gather place is posted separately when
        // it is picked. The screen closes only on a successful response.
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("contactid",contactid);
        jsonParam.addProperty("endetail",describe2.getText().toString());
        jsonParam.addProperty("gathertime",gatherTime.getText().toString());
        retrofitpublic.updatecontent(jsonParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))

                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        finish();
                    }
                });
    }

    /**
     * subcontactgatherplace 合同集合地址/经纬度
     */
    private void subcontactgatherplace() {
        // The address name and both coordinates are sent. Double.valueOf makes the coordinates
        // JSON numbers, with longitude read from getLan and latitude from getLat.
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("contactid",contactid);
        jsonParam.addProperty("gatherplace",selectAddress.getName());
        jsonParam.addProperty("gpgps_lng",Double.valueOf(selectAddress.getLan()));
        jsonParam.addProperty("gpgps_lat",Double.valueOf(selectAddress.getLat()));
        retrofitpublic.subcontactgatherplace(jsonParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))

                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {

                    }
                });
    }

    /**
     * Opens a date-time picker whose range runs from midnight of the start date up to the start
     * time itself. For example, a start of D 08:00:00 gives the range D 00:00 to D 08:00.
     */
    private void showTimeDialog() {
        String nowTime = TimeUtil.formatDate(time.getText().toString(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        String minTime = nowTime + " 00:00";
        String maxTime = TimeUtil.formatDate(time.getText().toString(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        CustomDatePicker CustomDatePicker = new CustomDatePicker(mContext, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String startTime) {
                gatherTime.setText(startTime);
            }
        }, minTime, maxTime);
        CustomDatePicker.showSpecificTime(true);//设置是否显示时间
        CustomDatePicker.setIsLoop(true);//设置是否循环滚动
        CustomDatePicker.show(minTime);
    }


    /*
     * 弹出时间选择框
     * */
    public void showTimerPickerDialog(Context context, int hour, int minute) {
        // Builds a candidate from the start date plus the picked hour and minute. A true result
        // from TimeUtil.compareDate against the full start text is accepted; any other result
        // shows the snackbar. For example, with start "D 08:00:00", picking 7:30 compares "D
        // 7:30:00" and, if accepted, displays "D 7:30".
        TimePickerDialog timerPicker = new TimePickerDialog(context, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int h, int m) {
                boolean compareDate = TimeUtil.compareDate(time.getText().toString().split(" ")[0]+" "+h+":"+m+":00", time.getText().toString(), "yyyy-MM-dd HH:mm:ss");
                if (compareDate) {
                    gatherTime.setText(time.getText().toString().split(" ")[0]+" "+h+":"+m);
                }else{
                    showSnackBar("集合时间必须在开工时间之前");
                }
            }
        }, hour, minute,
                true);
        // The picker uses the 24-hour clock and starts at the hour and minute passed in.
        timerPicker.show();
    }




}
