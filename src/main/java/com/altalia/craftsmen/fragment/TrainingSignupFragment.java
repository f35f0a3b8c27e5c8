/*
 * Shows the training course list with a control for choosing a class, and opens the signup screen
 * for a tapped course. Courses are fetched in onResume and turned into one map per entry, holding
 * the first tcdinfo record and the tcinfo object as JSON text. onItemClick forwards that text to
 * TrainingSignupActivity. The select button opens TrainingClassSelectActivity, and the list is
 * requested again when the fragment resumes after that screen.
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
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.training.TrainingClassSelectActivity;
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

public class TrainingSignupFragment extends BaseFragment implements OnRvItemClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;


    private TrainingServices services;
    private RvBindAdapter<Map<String, Object>> adapter;
    private String phone;


    public TrainingSignupFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_training_signup, container, false);
        ButterKnife.bind(this, view);
        // Created before the first onResume, which is when getcourselist first calls it.
        services = RetrofitUtils.createApi(TrainingServices.class, ConstDefine.HttpAdress);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RvBindAdapter(getActivity(), R.layout.item_training_course, 2, 1);
        adapter.setOnRvItemClickListener(this);
        rv.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this fragment requests a fresh copy of the list
        // from the server.
        getcourselist();
    }

    @OnClick({R.id.select})
    public void onClick(View v) {
        // The select view opens the class selection screen with no extras. Repeated taps are
        // filtered by the DebouncingOnClickListener set up in the binding, not by ButtonUtils.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.select:
                intent.setClass(getActivity(), TrainingClassSelectActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(View view, Object object, int clickType) {
        if (ButtonUtils.isFastDoubleClick())
            return;
        Map<String, Object> item = (Map<String, Object>) object;
        Intent intent = new Intent();
        switch (clickType) {
            // Only click type 1 is handled. It needs the item map to hold tcinfo, which
            // getcourselist adds to every row it keeps.
            case 1:
                //进入课程详情页
                intent.setClass(getActivity(), TrainingSignupActivity.class);
                intent.putExtra("tcinfo", item.get("tcinfo").toString());
                startActivity(intent);
                break;
        }
    }


    /**
     * 获取培训项目列表
     */
    private void getcourselist() {
        JsonObject json = new JsonObject();
        services.getcourselist(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonArray> response) {
                        // Null data leaves the shown list and skips notifyDataSetChanged. Non-null
                        // data, even an empty array, clears the list before rebuilding it.
                        if (response.getData() != null) {
                            adapter.getItemList().clear();
                            for (JsonElement element :
                                    response.getData()) {
                                JsonObject tcdinfo = null;
                                // An entry is dropped unless tcdinfo exists and has at least one
                                // element. When there are several tcdinfo records, only the first
                                // becomes the row; for example, tcdinfo [r1, r2] yields a row
                                // built from r1.
                                if (element.getAsJsonObject().has("tcdinfo") && element.getAsJsonObject().getAsJsonArray("tcdinfo").size() > 0)
                                    tcdinfo = element.getAsJsonObject().getAsJsonArray("tcdinfo").get(0).getAsJsonObject();
                                else
                                    continue;
                                // fromObject followed by toMap gives a map of the tcdinfo fields.
                                // tcinfo is stored as its JSON string so it can be passed as a
                                // String extra.
                                Map<String, Object> map1 = GsonHelper.toMap(GsonHelper.fromObject(tcdinfo));
                                JsonObject tcinfo = element.getAsJsonObject().getAsJsonObject("tcinfo");
                                map1.put("tcinfo", tcinfo.toString());
                                adapter.getItemList().add(map1);
                            }
                            // Called once after the loop, so the RecyclerView redraws the whole
                            // rebuilt list.
                            adapter.notifyDataSetChanged();
                        }

                    }
                });

    }

}
