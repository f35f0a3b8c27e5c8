/*
 * Shows two linked wheel pickers: the first lists districts, the second lists the markets of the
 * currently chosen district. The constructor inflates and binds the layout, sets it as the popup
 * content, then fetches the district list. A successful response fills districtBeans and loads
 * both wheels, with the second showing the first district's markets. Turning the first wheel
 * rebuilds the second from the newly selected district. Sure reports the chosen market bean to the
 * listener and dismisses; cancel only dismisses.
 */
package com.altalia.craftsmen.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.card.DistrictBean;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.retrofit.CardServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectMarketWindow extends BasePopupWindow {
    @BindView(R.id.options1)
    WheelView options1;
    @BindView(R.id.options2)
    WheelView options2;

    private Context context;
    private OnSureListener onSureListener;
    /**
     * The order matches the first wheel's entries. The second wheel's index points into
     * districtBeans.get(options1.getCurrentItem()).getList().
     */
    private List<DistrictBean> districtBeans = new ArrayList<>();

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    public interface OnSureListener {
        void onItemClick(DistrictBean.ListBean bean);
    }

    public SelectMarketWindow(Context context) {
        super(context);
        this.context = context;
        // The layout is inflated without a parent, so its root layout params are not applied; the
        // popup's own width and height below set the size.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_market, null);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);
        this.setContentView(view);
        // The popup can be shown before this request returns, and until then sure only dismisses.
        getdistrictlist();
    }


    /**
     * Only delegates to the superclass.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);

    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                // A market is reported only when a listener is set, data has loaded, and the
                // chosen district has at least one market. For example, if the district at index 1
                // has no markets, sure just dismisses.
                if (onSureListener != null && districtBeans.size() > 0
                  && districtBeans.get(options1.getCurrentItem()).getList().size() > 0) {
                    onSureListener.onItemClick(districtBeans.get(options1.getCurrentItem())
                      .getList().get(options2.getCurrentItem()));
                }
                // Dismisses whether or not a market was reported.
                dismiss();

                break;
        }
    }

    private void getdistrictlist() {
        CardServices services = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        services.getdistrictlist()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())//主线程中回调
          .subscribe(new ProgressSubscriber<BaseResponse<List<DistrictBean>>>(mContext) {
              @Override
              public void success(BaseResponse<List<DistrictBean>> listBaseResponse) {
                  // A null or empty response leaves the wheels unset and districtBeans unchanged.
                  if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                      districtBeans.clear();
                      districtBeans.addAll(listBaseResponse.getData());

                      List<String> optionList = new ArrayList<>();
                      List<String> listOptionList = new ArrayList<>();
                      for (DistrictBean districtBean : districtBeans) {
                          optionList.add(districtBean.getName());
                      }
                      // The second wheel starts from the first district because setOptions1Items
                      // puts the first wheel at index 0.
                      for (DistrictBean.ListBean listBean : districtBeans.get(0).getList()) {
                          listOptionList.add(listBean.getMarket_name());
                      }
                      setOptions1Items(optionList);
                      setOptions2Items(listOptionList);
                  }
              }
          });
    }

    /**
     * Each call installs a new adapter and a new selection listener, replacing the old ones.
     */
    public void setOptions1Items(List<String> optionList) {
        options1.setAdapter(new ArrayWheelAdapter<>(optionList, 2));//设置数据源
        options1.setCurrentItem(0);//初始化时显示的数据
        options1.setIsOptions(true);
        // Not cyclic, so scrolling stops at the first and last district instead of wrapping.
        options1.setCyclic(false);

        //监听选择器
        options1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The second wheel is rebuilt from the newly selected district each time the first
                // wheel changes.
                List<String> listOptionList = new ArrayList<>();
                for (DistrictBean.ListBean listBean : districtBeans.get(index).getList()) {
                    listOptionList.add(listBean.getMarket_name());
                }
                setOptions2Items(listOptionList);
            }
        });
    }

    public void setOptions2Items(List<String> optionList) {
        options2.setAdapter(new ArrayWheelAdapter<>(optionList, 2));//设置数据源
        // Resetting to 0 keeps the index within the new list. For example, a previous index of 5
        // with a new district of 2 markets becomes 0.
        options2.setCurrentItem(0);//初始化时显示的数据
        options2.setIsOptions(true);
        options2.setCyclic(false);
    }
}
