/*
 * A centered confirm dialog showing content text, and optionally a title, with cancel and sure
 * buttons. Sure dismisses and then calls onSure on the listener set through
 * setmOnItemClickListener, while cancel only dismisses. Both constructors use the same layout and
 * style, differ only in filling the title, and finish by making the dialog non-cancelable, so the
 * back key and outside touches do not close it unless setCancelAble(true) is called afterwards.
 * show() sets the window size and gravity before delegating to Dialog.show.
 */
package com.altalia.craftsmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.altalia.craftsmen.R;

public class PromptDialog extends Dialog {

    private OnItemClickListener mOnItemClickListener;
    private Context context;

    /**
     * Can be called any time before the user taps sure; the click handler reads the field when the
     * tap happens.
     */
    public void setmOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * The title view is left with whatever text the layout gives it.
     */
    public PromptDialog(Context context, String content) {

        super(context, R.style.cp_dialogNoTitle);
        this.context = context;
        super.setContentView(R.layout.dialog_prompt);

        // 内容
        TextView contentView = findViewById(R.id.content);
        contentView.setText(content);

        findViewById(R.id.cancel).setOnClickListener(
                v -> {
                    dismiss();
                }
        );
        findViewById(R.id.sure).setOnClickListener(
                v -> {
                    // With no listener set, tapping sure does nothing and the dialog stays open;
                    // cancel always dismisses.
                    if (mOnItemClickListener != null) {
                        dismiss();
                        mOnItemClickListener.onSure();
                    }
                }
        );
        setCancelAble(false);
    }

    public PromptDialog(Context context, String title, String content) {

        super(context, R.style.cp_dialogNoTitle);
        this.context = context;
        super.setContentView(R.layout.dialog_prompt);

        // 标题
        TextView titleView = findViewById(R.id.title);
        titleView.setText(title);

        // 内容
        TextView contentView = findViewById(R.id.content);
        contentView.setText(content);

        findViewById(R.id.cancel).setOnClickListener(
                v -> {
                    dismiss();
                }
        );
        findViewById(R.id.sure).setOnClickListener(
                v -> {
                    if (mOnItemClickListener != null) {
                        dismiss();
                        mOnItemClickListener.onSure();
                    }
                }
        );
        setCancelAble(false);
    }


    /**
     * Returns this so it can be chained after the constructor.
     */
    public PromptDialog setCancelAble(boolean cancel) {
        setCancelable(cancel);
        return this;
    }

    @Override
    public void show() {

        // Example: on a display 1080 px wide the window becomes 1080 px wide and the height cap is
        // 972 px; a WRAP_CONTENT or MATCH_PARENT height is negative, so it never passes the cap
        // check.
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
     * Has a single callback; cancel reports nothing.
     */
    public interface OnItemClickListener {
        void onSure();
    }
}
