/*
 * A modal prompt that back presses and outside taps cannot cancel. Its only exit is the sure
 * button, which calls MyApplication's removeAllActivity.
 */
package com.altalia.craftsmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.MyApplication;

public class SessionPromptDialog extends Dialog {
    private Context context;

    public SessionPromptDialog(Context context) {
        super(context, R.style.cp_dialogNoTitle);
        this.context = context;
        super.setContentView(R.layout.dialog_session_timeout_prompt);
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().removeAllActivity();
            }
        });
        setCancelAble(false);
    }

    public SessionPromptDialog setCancelAble(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    @Override
    public void show() {
        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // The window spans the display's full width, for example 1080 px.
        lp.width = (int) (d.getWidth() * 1);
        // Height is capped only when it already exceeds 90% of the display width. On a 1080 px
        // display a height above 972 becomes 972, and anything smaller is left as is.
        if (lp.height > d.getWidth() * 0.9) {
            lp.height = (int) (d.getWidth() * 0.9);
        }
        // Attributes are applied before super.show so the window is laid out at this size when it
        // first appears.
        dialogWindow.setAttributes(lp);
        super.show();
    }

}
