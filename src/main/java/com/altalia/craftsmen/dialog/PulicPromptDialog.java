/*
 * A configurable two-button prompt. The constructor inflates the layout, binds the view fields,
 * makes the dialog non-cancelable and sets the content text; setters can then change the title,
 * content, button labels and whether the close view is shown. All three clickable views dismiss
 * the dialog; cancel and sure then call onCancel or onSure on the listener if one is set, while
 * close calls nothing. show() stretches the window to the full display width before delegating.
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

public class PulicPromptDialog extends Dialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.close)
    LinearLayout close;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.sure)
    TextView sure;

    private OnItemClickListener mOnItemClickListener;
    private Context context;


    public void setmOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public PulicPromptDialog(Context context, String mContent) {

        super(context, R.style.cp_dialogNoTitle);
        this.context = context;
        View customView = LayoutInflater.from(context).inflate(R.layout.dialog_prompt_public, null);
        setContentView(customView);
        // Binding the dialog itself searches the window's decor view, as the binding's
        // one-argument constructor shows, so it must follow setContentView or the required views
        // are not found.
        ButterKnife.bind(this);
        setCancelable(false);
        // The bound field is only non-null after the bind call above, so this line has to stay
        // after it.
        content.setText(mContent);

    }


    public PulicPromptDialog setCancelAble(boolean cancel) {
        setCancelable(cancel);
        return this;
    }

    /**
     * dismiss runs before each callback, so a listener that opens another dialog does so after
     * this one has closed.
     */
    @OnClick({R.id.close, R.id.cancel, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onCancel();
                }
                break;
            case R.id.sure:
                dismiss();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSure();
                }
                break;
        }
    }


    /**
     * Each setter writes straight to a bound view and can be called before or after show().
     */
    public void setTitleText(String mTitle) {
        title.setText(mTitle);
    }

    public void setContent(String mContent) {
        content.setText(mContent);
    }

    public void setCanceText(String mCanceText) {
        cancel.setText(mCanceText);
    }

    public void setSureText(String mSureText) {
        sure.setText(mSureText);
    }

    /**
     * A null argument throws NullPointerException on unboxing. GONE also removes the view from
     * layout, unlike INVISIBLE.
     */
    public void setCloseView(Boolean isView) {
        if (isView) {
            close.setVisibility(View.VISIBLE);

        } else {
            close.setVisibility(View.GONE);
        }
    }


    @Override
    public void show() {

        Window dialogWindow = getWindow();

        Display defaultDisplay = dialogWindow.getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        dialogWindow.setGravity(Gravity.CENTER);

        //宽度为屏幕宽度
        lp.width = (int) (defaultDisplay.getWidth() * 1);
        //如果高度大于屏幕宽度的90%，则限制一下
        if (lp.height > (defaultDisplay.getWidth() * 0.9)) {
            lp.height = (int) (defaultDisplay.getWidth() * 0.9);
        }
        dialogWindow.setAttributes(lp);
        super.show();
    }

    /**
     * onCancel is called only for the cancel button; close dismisses without a callback.
     */
    public interface OnItemClickListener {
        void onCancel();

        void onSure();
    }
}
