/*
 * A dialog that shows a single line of text, closes itself about two seconds after it is
 * constructed and spans the full screen width when shown.
 */
package com.altalia.craftsmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity;

/**
 * 两秒后自动关闭的提示 Dialog
 */
public class ToastDialog extends Dialog {


	public Context context;

	public ToastDialog(Context context, String title) {
		super(context, R.style.transparent_dialogNoTitle);
		this.context = context;
		super.setContentView(R.layout.dialog_toast);
		((TextView) findViewById(R.id.content)).setText(title);
		setCancelAble(true);
		// The timer starts at construction, not at show. The check skips dismiss once the host
		// activity is destroyed, and the cast requires context to be a BaseActivity.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!((BaseActivity) context).isDestroyed()) {
					dismiss();
				}
			}
		}, 2000);
	}

	public ToastDialog setCancelAble(boolean isCancel) {
		setCancelable(isCancel);
		return this;

	}

    @Override
    public void show() {
        Window window = getWindow(); // 得到对话框窗口
        Display display = window.getWindowManager().getDefaultDisplay(); //获取屏幕
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        wl.width= (int) (1 * display.getWidth());
        // On a screen 1080 pixels wide the cap is 972, so a height of 1000 becomes 972, while
        // smaller values and negative size constants are kept.
        if(wl.height> display.getWidth()*0.90){//高度大于屏幕宽度的0.9时，限制为屏幕宽度的0.9
            wl.height= (int) (display.getWidth()*0.90);
        }

        window.setAttributes(wl);
        super.show();
    }



}
