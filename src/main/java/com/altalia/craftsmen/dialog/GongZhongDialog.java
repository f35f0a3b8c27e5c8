/*
 * Drops a four-column grid of GZBean items below an anchor view and reports the tapped item to a
 * listener. The items come from the process-wide cache in ConstDefine.gzBeans when it is set.
 * Otherwise they are fetched, shown, and stored there for later instances. The popup is focusable
 * and outside-touchable. When a fetch is needed, the context must be a BaseActivity, because the
 * request is tied to its lifecycle.
 */
package com.altalia.craftsmen.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.GongzhongAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.GZBean;
import com.altalia.craftsmen.public_store.ConstDefine;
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

public class GongZhongDialog extends PopupWindow {
    private Context mContext;
    private OnSureListener onSureListener;
    private GongzhongAdapter adapter;
    /**
     * Handed to the adapter once. The code refills this list in place and then calls
     * notifyDataSetChanged.
     */
    private List<GZBean> gzBeans = new ArrayList<>();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public GongZhongDialog(Context context) {
        super(context);
        this.mContext = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_gz, null);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, contentView);
        this.setContentView(contentView);
        this.setAnimationStyle(R.style.pop_anim_style);
        this.setFocusable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOutsideTouchable(true);
        // Four items per row, so twelve items fill three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GongzhongAdapter(mContext, gzBeans);
        adapter.setOnItemClickListener(new GongzhongAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, GZBean bean) {
                // Without a listener, a tap neither reports the item nor closes the popup.
                if (onSureListener != null) {
                    onSureListener.onSureListener(bean);
                    dismiss();
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        initData();
    }

    ////页面初始化数据
    public void initData() {
        // Any non-null cache is used even if it is empty, so an empty cached list is not fetched
        // again.
        if (ConstDefine.gzBeans != null) {
            gzBeans.clear();
            // Copied into gzBeans, so clearing gzBeans later leaves the cache intact.
            gzBeans.addAll(ConstDefine.gzBeans);
            adapter.notifyDataSetChanged();
        } else {
            RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress).getlistonepageforapp()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((BaseActivity) mContext), Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new ProgressSubscriber<BaseResponse<List<GZBean>>>(mContext) {
                        @Override
                        public void success(BaseResponse<List<GZBean>> response) {
                            // A null body leaves the grid and the cache unchanged, so the next
                            // instance tries the network again.
                            if (response.getData() != null) {
                                gzBeans.clear();
                                gzBeans.addAll(response.getData());
                                adapter.notifyDataSetChanged();
                                // Stores the response list itself, not the copy shown in the grid.
                                ConstDefine.gzBeans=response.getData();
                            }
                        }
                    });
        }
    }


    /**
     * x is the horizontal offset from the anchor. The vertical offset is zero, so the popup starts
     * directly under the anchor.
     */
    public void showSpinWindow(View ancher, int x) {

        this.showAsDropDown(ancher, x, 0);
        //显示在控件下
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    //事件回调
    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    public interface OnSureListener {
        void onSureListener(GZBean gzBean);
    }


}
