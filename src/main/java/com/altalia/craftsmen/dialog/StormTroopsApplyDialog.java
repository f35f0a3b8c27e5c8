/*
 * A form dialog that cannot be cancelled by default, collecting a name, phone number and company
 * name. ButterKnife binds the three fields and the cancel and sure buttons after the layout is
 * set. sure checks the fields in order and, once all are non-empty, closes the dialog and hands
 * the three strings to OnItemClickListener. show() stretches the window to the display width
 * before showing it.
 */
package com.altalia.craftsmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altalia.craftsmen.R;

public class StormTroopsApplyDialog extends Dialog {
    private Context context;

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.company)
    EditText company;
    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public StormTroopsApplyDialog(Context context) {
        super(context, R.style.cp_dialogNoTitle);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_storm_troops_apply, null);
        // setContentView must come before ButterKnife.bind(this), which searches the dialog
        // window's view tree for the ids.
        setContentView(contentView);
        ButterKnife.bind(this);
        // Back presses and outside taps do nothing until setCancelAble(true) is called, and
        // setCancelAble returns this so calls can be chained.
        setCancelable(false);
    }

    public StormTroopsApplyDialog setCancelAble(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                // Checks stop at the first empty field, so only one toast appears; a blank name
                // and phone give only 请输入姓名. TextUtils.isEmpty tests for length 0, so text made
                // only of spaces passes.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    Toast.makeText(context, "请输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(company.getText().toString())) {
                    Toast.makeText(context, "请输入企业名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With no listener set, a valid form neither closes nor reports. Otherwise the
                // dialog closes before onSure runs.
                if (mOnItemClickListener != null) {
                    dismiss();
                    mOnItemClickListener.onSure(name.getText().toString(), phone.getText().toString(), company.getText().toString());
                }
                break;
        }
    }

    @Override
    public void show() {
        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // The window takes the full display width, and its height is capped at 90% of that width
        // only when it already exceeds it.
        lp.width = (int) (d.getWidth() * 1);
        if (lp.height > d.getWidth() * 0.9) {
            lp.height = (int) (d.getWidth() * 0.9);
        }
        dialogWindow.setAttributes(lp);
        super.show();
    }

    public interface OnItemClickListener {
        void onSure(String name, String phone, String company);
    }
}
