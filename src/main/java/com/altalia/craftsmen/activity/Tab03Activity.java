/*
 * Shows the current user's order-income list and a summary header of totals, and fetches both
 * again from the server each time the activity resumes. bindViewAndEvent creates the API service
 * and attaches the adapter to the list once. onResume then calls gethclistforjs, which refills
 * that list in place, notifies the adapter and fills the header views from the response's info
 * object. The request is skipped while ConstDefine.userInfo is null. AutoDispose drops the
 * response if the activity reaches ON_DESTROY first.
 */
package com.altalia.craftsmen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.ProjectOrderNewAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.project.ProjectOrderBean;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class Tab03Activity extends BaseActivity {
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.total1)
    TextView total1;
    @BindView(R.id.total2)
    TextView total2;
    @BindView(R.id.total3)
    TextView total3;
    @BindView(R.id.price1)
    TextView price1;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.price3)
    TextView price3;
    @BindView(R.id.price4)
    TextView price4;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created in bindViewAndEvent; gethclistforjs uses it for every request.
     */
    private CraftsmenServices services;
    private ProjectOrderNewAdapter adapter;
    /**
     * Passed to the adapter in bindViewAndEvent. After that it is only cleared and refilled, never
     * reassigned, and notifyDataSetChanged follows each refill.
     */
    private List<ProjectOrderBean> list = new ArrayList<>();

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_tab03;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("订单收益");
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProjectOrderNewAdapter(this,list);
        rv.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        // Fetching on every resume means the list and totals are current again when the user
        // returns from another screen. With no user there is no wid to send, so nothing is
        // requested.
        super.onResume();
        if (null != ConstDefine.userInfo){
            gethclistforjs();
        }
    }

    /**
     * Asks only for the first page of 12 rows for the user's wid, with page and size sent as
     * strings. The call runs on the io scheduler and its result is observed on the main thread,
     * because success writes to views.
     */
    private void gethclistforjs(){
        JsonObject object = new JsonObject();
        object.addProperty("uid",ConstDefine.userInfo.getWid());
        object.addProperty("page","1");
        object.addProperty("size","12");
        services.gethclistforjs(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(Tab03Activity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(Tab03Activity.this) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        // Rows are replaced only when data exists and its list holds at least one
                        // element. A null data object or an empty list leaves the earlier rows and
                        // the header exactly as they were.
                        if (null != response.getData() && response.getData().getAsJsonArray("list").size() > 0){
                            list.clear();
                            JsonArray list_data = response.getData().getAsJsonArray("list");
                            for (JsonElement jsonElement : list_data) {
                                // Each array element is mapped on its own to a ProjectOrderBean
                                // with Gson and appended, so rows keep the server's order.
                                ProjectOrderBean o = new Gson().fromJson(jsonElement, ProjectOrderBean.class);
                                list.add(o);
                            }
                            adapter.notifyDataSetChanged();
                            // The header becomes visible only when the response carries an info
                            // object, and is hidden otherwise. Counts are read as ints and given
                            // the 单 suffix. Money values are shown as the strings received.
                            JsonObject info = response.getData().getAsJsonObject("info");
                            if (null != info){
                                top.setVisibility(View.VISIBLE);
                                price1.setText("本月总收益："+ GsonHelper.joAsString(info, "summoney"));
                                total1.setText(GsonHelper.joAsInt(info, "trafficfee_count")+"单");
                                total2.setText(GsonHelper.joAsInt(info, "managefee_count")+"单");
                                total3.setText(GsonHelper.joAsInt(info, "workerpay_count")+"单");
                                price2.setText(GsonHelper.joAsString(info, "trafficfee"));
                                price3.setText(GsonHelper.joAsString(info, "managefee"));
                                price4.setText(GsonHelper.joAsString(info, "workerpay"));
                            }else {
                                top.setVisibility(View.GONE);
                            }

                        }
                    }
                });
    }
}
