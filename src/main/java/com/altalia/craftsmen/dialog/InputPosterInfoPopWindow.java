/*
 * A popup that shows the invite code passed in and collects a name. Sure rejects an empty name
 * with a snack bar; otherwise it closes the popup and passes the name to the listener. Cancel just
 * closes. mContext is cast to BaseActivity for the error message.
 */
package com.altalia.craftsmen.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity;

/**
 * Shows the invite code and asks for the name to print on the poster.
 */
public class InputPosterInfoPopWindow extends BasePopupWindow {
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.name)
    EditText name;

    private OnSureListener onSureListener;

    public InputPosterInfoPopWindow(Context context, String inviteCode) {
        super(context);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input_poster_info, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding runs before the code label is filled in at the end of the constructor, because
        // code stays null until then.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        // The prefix means "invite code:". A null inviteCode is shown as the text "null", because
        // of string concatenation.
        code.setText("邀请码：" + inviteCode);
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
                // An empty name shows "please enter a name" and the popup stays open.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    ((BaseActivity) mContext).showSnackBar("请输入姓名");
                    return;
                }
                // The popup closes before the listener receives the name.
                dismiss();
                if (onSureListener != null) {
                    onSureListener.onItemClick(name.getText().toString());
                }
                break;
        }
    }

    public interface OnSureListener {
        void onItemClick(String name);
    }
}
