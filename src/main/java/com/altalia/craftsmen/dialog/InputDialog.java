/*
 * Shows a centered, full-width dialog with a title and one text field. The caller sets the title
 * and the hint. Sure checks the text, closes the dialog, then hands the text to the listener;
 * cancel only closes. The listener, title and hint should be set before show().
 */
package com.altalia.craftsmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altalia.craftsmen.R;

/**
 * Dialog with a title and one text field; sure hands the non-empty text to the listener.
 */
public class InputDialog extends Dialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    EditText content;

    private Context context;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Null means sure still validates and closes the dialog, but reports the text to no one.
     */
    public void setmOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public InputDialog(Context context) {
        super(context, R.style.cp_dialogNoTitle);
        this.context = context;
        // The content view is set before ButterKnife.bind(this) because the binding looks up views
        // under the window's decor view, and the lookups would fail without it.
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_input, null));
        ButterKnife.bind(this);
    }

    public void setTitleTxt(String mTitle) {
        title.setText(mTitle);
    }

    public void setContentHint(String hint) {
        content.setHint(hint);
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                // Empty text shows a short toast asking for content and leaves the dialog open.
                if (TextUtils.isEmpty(content.getText().toString())) {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Dismissed first. The text is read afterwards, which still works because dismiss
                // does not clear the EditText.
                dismiss();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSure(content.getText().toString());
                }
                break;
        }
    }

    /**
     * Gravity and width are applied on every show, before super.show(), so the window opens
     * centered and as wide as its parent allows.
     */
    @Override
    public void show() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        super.show();
    }

    public interface OnItemClickListener {
        void onSure(String content);
    }
}
