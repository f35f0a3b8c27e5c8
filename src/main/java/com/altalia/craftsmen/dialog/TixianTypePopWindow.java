/*
 * Lists the current user's bound bank cards and lets the user pick one, unbind one or add a new
 * one. getbindcards fills the list. A pick closes the window and hands the BrankBean to
 * OnSureListener. An unbind goes through unbindcard, which calls getbindcards again after success.
 * The add button opens an AddBrankPopWindow whose confirm callback also calls getbindcards. The
 * list is shared with TixianTypeAdapter, so every refresh edits it in place and then calls
 * notifyDataSetChanged.
 */
package com.altalia.craftsmen.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.TixianTypeAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.BrankBean;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.retrofit.ProjectServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TixianTypePopWindow extends BasePopupWindow {


    private Context context;
    @BindView(R.id.rv)
    RecyclerView rv;


    private OnSureListener onSureListener;
    private TixianTypeAdapter adapter;
    private List<BrankBean> list=new ArrayList<>();
    private ProjectServices services;

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    public TixianTypePopWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tixian_type, null);
        // 设置宽度为充满父布局
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度为包裹内容
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);
        setContentView(view);
        this.context = context;
        // A single service instance is created here and reused by getbindcards and unbindcard.
        services = RetrofitUtils.createApi(ProjectServices.class,
                ConstDefine.HttpAdress);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // A blank BrankBean is put first both here and after every refresh, so position 0 never
        // holds a server card and the list is never empty.
        list.add(new BrankBean());
        adapter = new TixianTypeAdapter(mContext, list);
        adapter.setOnItemClickListener(new TixianTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, BrankBean data) {
                // Without a listener a pick does nothing, not even close the window; with one, the
                // window closes before the bean is handed over.
                if(onSureListener!=null){
                    dismiss();
                    onSureListener.onItemClick(data);
                }
            }

            @Override
            public void onJiebang(BrankBean data) {
                // The list is refreshed only when the unbind call succeeds, so after a failure the
                // card stays in the list.
                unbindcard(data.getId());
            }
        });
        rv.setAdapter(adapter);
        getbindcards();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }


    @OnClick({R.id.close,R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.add:
                //添加银行卡
                AddBrankPopWindow window=new AddBrankPopWindow(mContext);
                window.setOnSureListener(new AddBrankPopWindow.OnSureListener() {
                    @Override
                    public void onItemClick() {
                        getbindcards();
                    }
                });
                // The new popup is anchored to the host activity's decor view, so mContext must be
                // a BaseActivity or this cast throws ClassCastException.
                window.showAtLocation(((BaseActivity)mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0,0);
                break;
        }
    }
    public interface OnSureListener {
        void onItemClick(BrankBean bean);
    }

    public void getbindcards(){
        JsonObject json=new JsonObject();
        json.addProperty("uid", ConstDefine.userInfo.getWid());
        services.getbindcards(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseResponse<List<BrankBean>>>(mContext) {
                    @Override
                    public void success(BaseResponse<List<BrankBean>> data) {
                        // A null data payload leaves the previous list, including its blank head
                        // item, unchanged.
                        if(data.getData()!=null){
                            list.clear();
                            list.add(new BrankBean());
                            list.addAll(data.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public void unbindcard(int cardId){
        JsonObject json=new JsonObject();
        json.addProperty("uid", ConstDefine.userInfo.getWid());
        json.addProperty("card_id", cardId);
        services.unbindcard(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void success(BaseResponse data) {
                        getbindcards();
                    }
                });
    }
}
