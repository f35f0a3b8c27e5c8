/*
 * Shows a confirmation dialog with a message supplied by the caller. The cancel button dismisses
 * the dialog. The sure button only calls the registered listener's onSure and does not dismiss, so
 * the listener has to close the dialog if that is wanted. The dialog is created non-cancelable,
 * and show() sizes the window before displaying it.
 */
package com.altalia.craftsmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.altalia.craftsmen.R;

public class ReleasePromptDialog extends Dialog{
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onSure();
    }

    /**
     * The message is set once here and cannot be changed afterwards.
     */
    public ReleasePromptDialog(Context context, String content) {
        super(context, R.style.cp_dialogNoTitle);
        this.context = context;
        super.setContentView(R.layout.dialog_release_prompt);

        TextView contentText=findViewById(R.id.content);
        contentText.setText(content);

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping sure does nothing and the dialog stays open.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSure();
                }
            }
        });

        // Back presses and outside touches cannot close the dialog, so only the cancel button or
        // the listener can.
        setCancelAble(false);
    }

    /**
     * Returns this so the call can be chained.
     */
    public ReleasePromptDialog setCancelAble(boolean cancel) {
        setCancelable(cancel);
        return this;
    }


    public void show() {
        Window dialogWindow = getWindow();
        Display display = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        p.width = (int) (display.getWidth() * 1.0); // 宽度为屏幕宽度
        // The height cap is 0.9 of the display width, not its height; for a width of 1080 the cap
        // is 972 px. Negative values such as WRAP_CONTENT never exceed it and are left unchanged.
        if (p.height > (display.getWidth()*0.9)) {
            p.height = (int) (display.getWidth() * 0.9); // 高度设置为屏幕的0.9
        }
        dialogWindow.setAttributes(p);
        super.show();
    }
}
