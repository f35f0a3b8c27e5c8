/*
 * A one-button notice that confirms itself: tapping sure, or a java.util.Timer firing 10 seconds
 * after construction, dismisses the dialog and calls onSure. The countdown starts in the
 * constructor, not in show(), so it measures from when the dialog is built. The timer task runs on
 * the timer's thread and posts its work to the main looper. The sure handler and
 * onDetachedFromWindow both cancel the timer, which stops a task that has not yet run.
 */
package com.altalia.craftsmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.altalia.craftsmen.R;

import java.util.Timer;
import java.util.TimerTask;

public class PromptDialog2 extends Dialog {

    private OnItemClickListener mOnItemClickListener;
    private Context context;
    /**
     * Created at the end of the constructor, so it is already set by the time any click or detach
     * can use it.
     */
    private Timer timer;
    public void setmOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public PromptDialog2(Context context, String content) {

        super(context, R.style.cp_dialogNoTitle);
        this.context = context;
        super.setContentView(R.layout.dialog_prompt2);

        // 内容
        TextView contentView = findViewById(R.id.content);
        contentView.setText(content);


        findViewById(R.id.sure).setOnClickListener(
                v -> {
                    // With no listener the tap does nothing, but the timer still fires later and
                    // dismisses the dialog.
                    if (mOnItemClickListener != null) {
                        timer.cancel();
                        dismiss();
                        mOnItemClickListener.onSure();
                    }
                }
        );
        setCancelAble(false);

        // 10秒后自动关闭并确认
        timer = new Timer();
        // A one-shot schedule with a 10000 ms delay, measured from construction.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                // This runs on the Timer's own thread, not the UI thread, so the work is posted to it.
                new Handler(Looper.getMainLooper()).post(() -> {
                    dismiss();
                    // The listener is read when the task runs, so one registered any time within
                    // the 10 seconds is still called.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onSure();
                    }
                });
            }
        },10000);
    }

    /**
     * Cancelling here means a dialog whose window is removed before 10 seconds does not dismiss or
     * confirm later from the timer.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        timer.cancel();
    }




    public PromptDialog2 setCancelAble(boolean cancel) {
        setCancelable(cancel);
        return this;
    }

    /**
     * Same sizing as the other prompts: full display width, with a height cap of 90% of that width
     * applied only to a positive height.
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
