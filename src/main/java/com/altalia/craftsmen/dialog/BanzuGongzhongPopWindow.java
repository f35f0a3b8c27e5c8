/*
 * Popup that asks for a free-text note, spanning the full width with its height wrapped to the
 * content, with cancel and confirm buttons. Cancel only closes it. Confirm closes it and passes
 * the entered text to the registered OnSureListener. With no listener set, confirm does nothing.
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
import com.altalia.craftsmen.system.BaseActivity;

public class BanzuGongzhongPopWindow extends BasePopupWindow {
    @BindView(R.id.describe)
    EditText describe;
    private Context context;
    private OnSureListener onSureListener;

    public BanzuGongzhongPopWindow(Context context) {
        super(context);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_banzu_gongzhong, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        this.context = context;
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    @Override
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
                if (onSureListener != null) {
                    // Empty text is refused with a snackbar and the popup stays open; mContext
                    // comes from BasePopupWindow and must be a BaseActivity for the cast.
                    if (TextUtils.isEmpty(describe.getText().toString())) {
                        ((BaseActivity) mContext).showSnackBar("请输入工种备注");
                    } else {
                        // The popup is closed before the callback, so the listener runs after it
                        // is gone.
                        dismiss();
                        onSureListener.onItemClick(describe.getText().toString());
                    }
                }
                break;
        }
    }


    public interface OnSureListener {
        void onItemClick(String content);
    }
}
