/*
 * Shows a notice with colored text above a three-column grid of XueZheng items loaded from the
 * server, and lets a logged-in user sign up for an item by tapping it. onCreateView binds the
 * views and then calls initView, which builds the grid and adapter, and then initData, which
 * creates the service and loads the list. Tapping an item calls newinfoforapp, and a successful
 * reply triggers loadDate again. Both requests run on the io scheduler, deliver results on the
 * main thread, and are disposed at ON_DESTROY.
 */
package com.altalia.craftsmen;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.altalia.craftsmen.adapter.XXueZhengAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.XueZheng;
import com.altalia.craftsmen.entity.request.XueZhengBaomingRequest;
import com.altalia.craftsmen.entity.request.XueZhengRequest;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.LogUtils;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.system.BaseFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class XueZhengFragment extends BaseFragment {

    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    
    /**
     * Filled in place by loadDate and passed to the adapter, with notifyDataSetChanged called
     * after each change.
     */
    private List<XueZheng> list = new ArrayList<>();
    private XXueZhengAdapter adapter;

    private CraftsmenServices services;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
    	setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_xuezhen, container,false);

        // Must run before initView, because remark and recyclerView stay null until they are
        // bound.
        ButterKnife.bind(this, view);

        // Must come before initData, because a load's success callback calls
        // adapter.notifyDataSetChanged.
        initView();

        initData();

        return view;
    }

	private void initView() {
        String text = "为提升广大工友的职业技能，更好的就业增收，目前水猫工匠平台受零散务工人员工会委托，开展"
                + " <font color='#ca231b'>安全员、电工、电焊工、叉车司机、起重机司机</font>"
                + "等相关工种的免费培训和考证报名工作，此外还有"
                + "<font color='#0000FF'>保育员、茶艺师</font>的免费培训，考试合格后<font color='#ca231b'>免费发证。</font>"
                + "欢迎天津市区域内的广大零散务工工友报名参加，我们将根据报名情况进行开班培训。";

        // Html.fromHtml turns the font tags into colored spans, so the listed trades appear in red
        // or blue.
        remark.setText(Html.fromHtml(text));

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        adapter = new XXueZhengAdapter(getActivity(), list);
        adapter.setOnItemClickListener(new XXueZhengAdapter.OnItemClickListener() {
			
			@Override
			public void onItemClick(XueZheng item) {
				// This check is what makes newinfoforapp safe to call, because that method reads
				// ConstDefine.userInfo.getId() without checking it.
				if(ConstDefine.userInfo == null){
					showSnackBar("你先登录");
				}else{
					newinfoforapp(item.getId());
				}
			}
		});

        recyclerView.setAdapter(adapter);
	}

    private void initData() {
        // Must be set before loadDate runs or any item is tapped, because both use services.
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);

        loadDate();
    }

    private void loadDate(){
        //根据条件获取学征信息。page:第n页；size 每页大小；
    	XueZhengRequest request = new XueZhengRequest();
    	// Requests only page 1 with size 100, so any items past the first 100 never appear.
    	request.setPage(1);
    	request.setSize(100);
    	// A guest's request is sent with no userid set.
    	if(ConstDefine.userInfo != null){
    		request.setUserid(ConstDefine.userInfo.getId());
    	}
    	
    	LogUtils.e("TAG", new Gson().toJson(request));
    	
        services.getlistbywhereforapp(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<XueZheng>>>(getActivity()){

                    @Override
                    public void success(BaseResponse<List<XueZheng>> response) {
                        // Clearing before addAll replaces the previous contents instead of
                        // appending duplicates after each reload.
                        list.clear();
                        list.addAll(response.getData());
                        adapter.notifyDataSetChanged();
                    }
                });
    }
    
    private void newinfoforapp(int id){
        //学征报名。userid 用户id；tid 学征id；
    	XueZhengBaomingRequest request = new XueZhengBaomingRequest();
    	request.setUserid(ConstDefine.userInfo.getId());
    	request.setTid(id);
    	
    	LogUtils.e("TAG", new Gson().toJson(request));
    	
        services.newinfoforapp(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse>(getActivity()){

                    @Override
                    public void success(BaseResponse response) {
                    	showSnackBar("报名成功");
                    	
                    	// Reloads the list after a successful sign-up so the grid reflects the
                    	// server's updated data.
                    	loadDate();
                    }
                });
    }

}
