/*
 * Confirmation dialog for deleting shopping cart contents. Cancel just closes it. Sure closes it
 * and then calls onSure on the registered listener, if there is one. The dialog starts
 * non-cancelable, and show sets the window to the full screen width before displaying it.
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

/**
 * 删除购物车内容确认
 */
public class DeleteCartPromptDialog extends Dialog {

    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public DeleteCartPromptDialog(Context context) {
        super(context, R.style.cp_dialogNoTitle);
        this.context = context;
        super.setContentView(R.layout.dialog_delete_shopping_cart_prompt);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The dialog is dismissed before onSure runs. With no listener, sure behaves like
                // cancel.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onSure();
            }
        });
        // Back presses and outside taps are ignored until setCancelAble(true) is called.
        setCancelAble(false);
    }

    private Context context;

    /**
     * 设置是否能取消（默认不能取消）
     *
     * @param isCancel
     */
    public DeleteCartPromptDialog setCancelAble(boolean isCancel) {
        setCancelable(isCancel);
        return this;
    }


    @SuppressWarnings("deprecation")
    @Override
    public void show() {
        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        dialogWindow.setGravity(Gravity.CENTER);
        p.width = (int) (d.getWidth() * 1); // 宽度设置为屏幕的1
        // Caps the height at 90% of the screen width, for example 972 px on a 1080 px wide screen.
        // Negative size constants such as WRAP_CONTENT are never above the cap, so they stay
        // unchanged.
        if (p.height > d.getWidth() * 0.9) {
            p.height = (int) (d.getWidth() * 0.9);
        }
        dialogWindow.setAttributes(p);
        super.show();
    }

    public interface OnItemClickListener {
        void onSure();
    }
}
