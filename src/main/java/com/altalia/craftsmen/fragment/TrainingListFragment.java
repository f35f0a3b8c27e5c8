/*
 * Lists training courses from the server and opens the signup screen for a tapped course. The
 * course list is fetched in onResume, so it is reloaded each time the fragment resumes, for
 * example after returning from the signup screen. Each server entry is reduced to a map of its
 * first tcdinfo record plus its tcinfo object kept as a JSON string. onItemClick forwards that
 * string unchanged as the tcinfo extra.
 */
package com.altalia.craftsmen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.training.TrainingSignupActivity;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.retrofit.TrainingServices;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class TrainingListFragment extends BaseFragment implements OnRvItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private TrainingServices services;
    private RvBindAdapter<Map<String, Object>> adapter;
    private String phone;


    public TrainingListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_training_list, container, false);
        ButterKnife.bind(this, view);
        services = RetrofitUtils.createApi(TrainingServices.class, ConstDefine.HttpAdress);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RvBindAdapter(getActivity(), R.layout.item_training_course, 2, 1);
        adapter.setOnRvItemClickListener(this);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter and services already exist here, because onCreateView runs before onResume in
        // the fragment lifecycle.
        getcourselist();
    }


    @Override
    public void onItemClick(View view, Object object, int clickType) {
        if (ButtonUtils.isFastDoubleClick())
            return;
        Map<String, Object> item = (Map<String, Object>) object;
        Intent intent = new Intent();
        switch (clickType) {
            case 1:
                //进入课程详情页
                intent.setClass(getActivity(), TrainingSignupActivity.class);
                // Click type 1 passes on the tcinfo JSON string stored by getcourselist; other
                // click types do nothing.
                intent.putExtra("tcinfo", item.get("tcinfo").toString());
                startActivity(intent);
                break;
        }
    }


    /**
     * 获取培训项目列表
     */
    private void getcourselist() {
        // The request body is an empty JSON object.
        JsonObject json = new JsonObject();
        services.getcourselist(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonArray> response) {
                        // A null data field leaves the current items and skips the refresh.
                        // Otherwise the list is cleared and rebuilt from scratch.
                        if (response.getData() != null) {
                            adapter.getItemList().clear();
                            for (JsonElement element :
                                    response.getData()) {
                                JsonObject tcdinfo = null;
                                // Entries without a non-empty tcdinfo array are skipped, so the
                                // list can be shorter than the response. For example,
                                // {tcinfo:{...}, tcdinfo:[]} produces no row. Only element 0 of
                                // tcdinfo is used.
                                if (element.getAsJsonObject().has("tcdinfo") && element.getAsJsonObject().getAsJsonArray("tcdinfo").size() > 0)
                                    tcdinfo = element.getAsJsonObject().getAsJsonArray("tcdinfo").get(0).getAsJsonObject();
                                else
                                    continue;
                                // The map holds the first tcdinfo record's fields. tcinfo is added
                                // as its JSON text so it can travel as a String intent extra.
                                Map<String, Object> map1 = GsonHelper.toMap(GsonHelper.fromObject(tcdinfo));
                                JsonObject tcinfo = element.getAsJsonObject().getAsJsonObject("tcinfo");
                                map1.put("tcinfo", tcinfo.toString());
                                adapter.getItemList().add(map1);
                            }
                            adapter.notifyDataSetChanged();
                        }

                    }
                });

    }

}
