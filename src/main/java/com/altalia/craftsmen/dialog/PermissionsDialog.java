/*
 * Shows a non-cancelable, title-less dialog with a title and a text body, pinned to the top center
 * of the screen. The constructor inflates and binds the views, the setters fill them, and show()
 * sizes the window before displaying it.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altalia.craftsmen.R;

public class PermissionsDialog extends Dialog {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;

    private Context context;

    public PermissionsDialog(Context context) {
        super(context, R.style.cp_dialogNoTitle);
        this.context = context;
        // The content view is set before ButterKnife.bind, so the binding can find title and
        // content in the decor view.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_permissions, null);
        setContentView(contentView);
        ButterKnife.bind(this);
        setCancelable(false);
    }

    public PermissionsDialog setCancelAble(boolean flag) {
        this.setCancelable(flag);
        return this;
    }
    public void setTitleText(String text) {
        title.setText(text);
    }
    public void setContent(String text) {
        content.setText(text);
    }
    @Override
    public void show() {
        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用

        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Anchors to the top center rather than the middle. Width is the full screen width, and
        // height is capped at 90% of the screen width; negative WRAP_CONTENT or MATCH_PARENT
        // heights are left unchanged.
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        p.width = (int) (d.getWidth() * 1); // 宽度设置为屏幕宽度
        if (p.height > d.getWidth() * 0.9)
            p.height = (int) (d.getWidth() * 0.9);

        dialogWindow.setAttributes(p);
        super.show();
    }
 }
