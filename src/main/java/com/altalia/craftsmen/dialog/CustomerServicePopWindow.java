/*
 * Asks the user to confirm a customer-service phone number and, on confirm, opens the dialer with
 * it. The number is kept only in the phone text view. A constructor or setPhone sets it, and it is
 * read back from there when sure is tapped.
 */
package com.altalia.craftsmen.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altalia.craftsmen.R;

/**
 * 呼叫客服电话
 */
public class CustomerServicePopWindow  extends BasePopupWindow {


    @BindView(R.id.phone)
    TextView phone;

    public CustomerServicePopWindow(Context context) {
        super(context);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_customer_service, null);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, contentView);
        this.setContentView(contentView);
        // Without a number argument, a fixed default is shown.
        phone.setText("10000000000");
    }
    public CustomerServicePopWindow(Context context,String phoneNumber) {
        super(context);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_customer_service, null);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, contentView);
        this.setContentView(contentView);
        phone.setText(phoneNumber);

    }

    /**
     * Replaces the number the sure button will dial, because that button reads the text view.
     */
    public void setPhone(String phoneNumber) {
        phone.setText(phoneNumber);
    }


    @OnClick({R.id.cancel, R.id.sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                dismiss();
                // ACTION_DIAL only fills in the dialer, so no call permission is needed and the
                // user still places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The text view's current contents follow the tel: prefix, so a text of 123
                // becomes tel:123.
                intent.setData(Uri.parse("tel:" + phone.getText().toString()));
                mContext.startActivity(intent);
                break;
        }
    }



}
