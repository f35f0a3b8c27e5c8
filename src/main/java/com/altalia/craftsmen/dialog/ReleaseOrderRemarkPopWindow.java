/*
 * A confirmation popup shown before an order is released, with two modes chosen by isOpen. In open
 * mode it shows one notice and hides the phone row. In directed mode it shows another notice and
 * the phone row, and release first requires a non-empty 11-character phone entry, reporting
 * problems through showSnackBar on the base class's mContext cast to AddProjectActivity. Release
 * passes the phone text to onItemClick and cancel calls onCancel. Both buttons first hide the
 * keyboard using context cast to BaseActivity.
 */
package com.altalia.craftsmen.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.project.AddProjectActivity;
import com.altalia.craftsmen.public_store.KeyboardUtils;
import com.altalia.craftsmen.system.BaseActivity;

public class ReleaseOrderRemarkPopWindow extends BasePopupWindow {
    private ReleaseOrderRemarkPopWindow.OnSureListener onSureListener;


    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.phone)
    EditText phone;

    private Context context;
    /**
     * Fixed in the constructor; the click handler reads it again to decide whether the phone must
     * be validated.
     */
    private Boolean isOpen;


    public ReleaseOrderRemarkPopWindow(Context context, boolean isOpen) {
        super(context);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_project_release_remark, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        // Stored after binding but only read on a click, when it is cast to BaseActivity.
        this.context = context;
        this.isOpen = isOpen;


        // Open mode hides the phone row with GONE, so it takes no space; directed mode shows it.
        if (isOpen) {
            remark.setText("      您的订单将公开招募，公开招募所有人都可以 承接订单。");
            llPhone.setVisibility(View.GONE);
        } else {
            remark.setText("      您的订单将定向招募，定向招募只有您指定的 人可以承接订单。");
            llPhone.setVisibility(View.VISIBLE);
        }
    }

    public void setOnSureListener(ReleaseOrderRemarkPopWindow.OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @OnClick({R.id.cancel, R.id.release})
    public void onViewClicked(View view) {
        KeyboardUtils.hideSoftInput(phone, (BaseActivity) context);
        switch (view.getId()) {
            case R.id.cancel:
                // With no listener, cancel leaves the popup open.
                if (onSureListener != null) {
                    onSureListener.onCancel();
                    dismiss();

                }
                break;
            case R.id.release:
                // 定向招募时需要填写11位的电话号码
                if (!isOpen) {
                    if (TextUtils.isEmpty(phone.getText().toString())) {
                        ((AddProjectActivity) mContext).showSnackBar("请输入班组长电话");
                        return;
                    }
                    // Only the length is checked: an entry of 10 or 12 characters is rejected, and
                    // any 11-character entry passes.
                    if (phone.getText().toString().length() != 11) {
                        ((AddProjectActivity) mContext).showSnackBar("请输入正确的电话号码");
                        return;
                    }
                }
                // Passing validation is not enough: with no listener the popup stays open. With
                // one, it dismisses before the callback.
                if (onSureListener != null) {
                    dismiss();
                    // In open mode the hidden phone field's text is still passed along unchecked.
                    onSureListener.onItemClick(phone.getText().toString());
                }
                break;

        }
    }


    public interface OnSureListener {
        void onCancel();

        void onItemClick(String phone);
    }
}
