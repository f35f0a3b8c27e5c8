/*
 * Collects an address in a popup and turns it into coordinates. The sure button checks the text
 * and starts an asynchronous geocode query limited to ConstDefine.city. Later, onGeocodeSearched
 * builds the SelectAddress, closes the popup and calls the listener. The popup stays open while
 * the lookup runs. The listener gets nothing if the text is empty, the query throws before it
 * starts, or no match comes back. mContext is cast to BaseActivity for every error message, so the
 * popup needs a BaseActivity as its context.
 */
package com.altalia.craftsmen.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.SelectAddress;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.system.BaseActivity;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * Asks for an address, looks up its coordinates in the current city and hands both on as a
 * SelectAddress.
 */
public class InputAddressPopWindow extends BasePopupWindow implements GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.address)
    EditText address;

    /**
     * Optional. When it is null, a successful lookup still closes the popup but hands the result
     * to no one.
     */
    private OnSureListener onSureListener;

    public InputAddressPopWindow(Context context) {
        super(context);
        // Inflated without a parent, so the size comes only from the setWidth and setHeight calls
        // that follow.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input_address, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The address field is bound before setContentView, so it can be used as soon as the
        // window shows.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                // Empty text shows "please enter an address" and keeps the popup open. No query is
                // made.
                if (TextUtils.isEmpty(address.getText().toString())) {
                    ((BaseActivity) mContext).showSnackBar("请输入地址");
                    return;
                }
                // 地理编码：由地址查经纬度，结果在onGeocodeSearched
                try {
                    // Consent is recorded with the map SDK before GeocodeSearch is created. The
                    // SDK checks that consent when the search object is built, and any exception
                    // there ends in the parse-failure snack bar.
                    MapsInitializer.updatePrivacyShow(mContext, true, true);
                    MapsInitializer.updatePrivacyAgree(mContext, true);
                    GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
                    geocodeSearch.setOnGeocodeSearchListener(this);
                    // The result arrives through this popup as the listener. Until it does, a
                    // second tap on sure starts another query.
                    geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(address.getText().toString(), ConstDefine.city));
                } catch (Exception e) {
                    ((BaseActivity) mContext).showSnackBar("地址解析失败");
                }
                break;
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // 1000 is the search SDK's success code.
        if (rCode != 1000 || result.getGeocodeAddressList().isEmpty()) {
            ((BaseActivity) mContext).showSnackBar("未找到该地址");
            return;
        }
        // Only the first match is used, and any further candidates are ignored.
        LatLonPoint point = result.getGeocodeAddressList().get(0).getLatLonPoint();
        SelectAddress selectAddress = new SelectAddress();
        // The name is the field text when the callback runs. If the user edited the field during
        // the lookup, the name can differ from the text that was searched.
        selectAddress.setName(address.getText().toString());
        selectAddress.setLat(point.getLatitude());
        // setLan receives the longitude.
        selectAddress.setLan(point.getLongitude());
        // The popup closes before the listener runs, so the listener is free to open other UI.
        dismiss();
        if (onSureListener != null) {
            onSureListener.onItemClick(selectAddress);
        }
    }

    /**
     * This popup never asks for reverse geocoding, so this callback has nothing to do.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
    }

    public interface OnSureListener {
        void onItemClick(SelectAddress selectAddress);
    }
}
