/*
 * Shows a centered confirmation dialog that cannot be cancelled, warning that a company is about
 * to be put on the blacklist. The constructor fills in the message and wires both buttons, and
 * show() sizes the window just before it appears. The confirm tap is reported through
 * OnItemClickListener.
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

public class BlackPromptDialog extends Dialog {

    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public BlackPromptDialog(final Context context, String companyName) {
        super(context, R.style.cp_dialogNoTitle);
        this.context = context;
        setContentView(R.layout.dialog_black_prompt);

        TextView content = findViewById(R.id.content);
        content.setText("         您将要把" + companyName + "拉入黑名单，黑名单中成员无法报名您发布的招募工单");

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, and the callback is skipped
                // when no listener has been set.
                dismiss();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSure();
                }
            }
        });
        // The back key and taps outside the dialog cannot close it, so only the two buttons do.
        setCancelAble(false);
    }

    public BlackPromptDialog setCancelAble(boolean isCancelAble) {
        setCancelable(isCancelAble);
        return this;
    }

    @Override
    public void show() {
        Window window = getWindow();
        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        p.width = (int) (d.getWidth() * 1);
        // Caps the height at 90% of the display width, for example 972 px on a 1080 px wide
        // display. Negative constants such as MATCH_PARENT are never above the cap, so they pass
        // through unchanged.
        if (p.height > d.getWidth() * 0.9) {
            p.height = (int) (d.getWidth() * 0.9);
        }
        window.setAttributes(p);
        super.show();
    }

    public interface OnItemClickListener {
        void onSure();

    }
}
