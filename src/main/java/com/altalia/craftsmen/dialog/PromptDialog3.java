/*
 * A centered confirm dialog with content text and cancel and sure buttons. Both buttons always
 * dismiss; sure then calls onSure only if a listener has been set with setmOnItemClickListener.
 * The constructor makes the dialog non-cancelable, so only the buttons close it unless
 * setCancelAble(true) is called afterwards. show() stretches the window to the full display width
 * before delegating to Dialog.show.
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

public class PromptDialog3 extends Dialog {

    private OnItemClickListener mOnItemClickListener;
    private Context context;



    public void setmOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public PromptDialog3(Context context, String content) {

        super(context, R.style.cp_dialogNoTitle);
        this.context = context;
        super.setContentView(R.layout.dialog_prompt3);

        // 内容
        TextView contentView = findViewById(R.id.content);
        contentView.setText(content);

        findViewById(R.id.cancel).setOnClickListener(
                v -> {
                    dismiss();
                }
        );
        // Dismiss comes first and does not depend on the listener, so sure closes the dialog even
        // when nobody is listening.
        findViewById(R.id.sure).setOnClickListener(
                v -> {
                    dismiss();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onSure();
                    }
                }
        );
        setCancelAble(false);
    }


    /**
     * Returns this so it can be chained after the constructor.
     */
    public PromptDialog3 setCancelAble(boolean cancel) {
        setCancelable(cancel);
        return this;
    }

    /**
     * Example: a display 1080 px wide gives a 1080 px window and a 972 px height cap; negative
     * size constants never pass the cap check.
     */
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

    public interface OnItemClickListener {
        void onSure();
    }
}
