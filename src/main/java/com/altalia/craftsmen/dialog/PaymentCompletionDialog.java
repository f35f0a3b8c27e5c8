/*
 * Shows a centered, title-less modal dialog with a message, a close control and cancel and confirm
 * buttons, and reports the choice to an optional listener. The constructor inflates the layout and
 * binds the views through ButterKnife, so every setter works as soon as the object exists. Clicks
 * reach onClick through the companion binding class, and show() resizes the window before
 * displaying it.
 */
package com.altalia.craftsmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altalia.craftsmen.R;

public class PaymentCompletionDialog extends Dialog {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.close)
    LinearLayout close;
    @BindView(R.id.now)
    TextView now;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.sure)
    TextView sure;

    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private Context context;

    /**
     * setContentView must run before ButterKnife.bind, because the binding searches the window's
     * decor view for the ids. The dialog starts non-cancelable, so back and outside taps do
     * nothing until setCancelAble(true) is called.
     */
    public PaymentCompletionDialog(Context context,String now) {
        super(context, R.style.cp_dialogNoTitle);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_payment_completion, null);
        setContentView(contentView);
        ButterKnife.bind(this);
        setCancelable(false);
        this.now.setText(now);
    }

    public PaymentCompletionDialog setCancelAble(boolean flag) {
        this.setCancelable(flag);
        return this;
    }

    /**
     * Every branch dismisses first, so listener code runs after the dialog is gone. Close only
     * dismisses and tells the listener nothing, and with a null listener cancel and sure are plain
     * dismiss buttons.
     */
    @OnClick({R.id.close, R.id.cancel, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                if (mOnItemClickListener!=null)
                mOnItemClickListener.onCancel();
                break;
            case R.id.sure:
                dismiss();
                if (mOnItemClickListener!=null)
                    mOnItemClickListener.onSure();
                break;
        }
    }

    public void setTitleText(String title) {
        this.title.setText(title);
    }

    public void setContent(String content) {
        this.now.setText(content);
    }
    public void setCanceText(String content) {
        this.cancel.setText(content);
    }
    public void setSureText(String content) {
        this.sure.setText(content);
    }

    /**
     * A null argument throws on unboxing. False hides the close control without keeping its space
     * (GONE).
     */
    public void setCloseView(Boolean isVisibility) {
        if (!isVisibility)
            this.close.setVisibility(View.GONE);
        else
            this.close.setVisibility(View.VISIBLE);

    }

    @Override
    public void show() {
        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用

        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        dialogWindow.setGravity(Gravity.CENTER);
        // Width always equals the screen width, and height is capped at 90% of the screen width;
        // for example, a screen 1080 px wide gives a cap of 972. A WRAP_CONTENT or MATCH_PARENT
        // height is negative, so it never exceeds the cap and stays unchanged.
        p.width = (int) (d.getWidth() * 1); // 宽度设置为屏幕宽度
        if (p.height > d.getWidth() * 0.9)
            p.height = (int) (d.getWidth() * 0.9);

        dialogWindow.setAttributes(p);
        super.show();
    }
    public interface OnItemClickListener {
        void onSure();
        void onCancel();
    }
}
