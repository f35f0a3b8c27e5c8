/*
 * A confirmation dialog. Its four texts are set after construction through the setters, which need
 * the views that the constructor binds. Clicks come from ButterKnife listeners into onClick. If no
 * listener is set, tapping sure does nothing and only cancel closes the dialog.
 */
package com.altalia.craftsmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altalia.craftsmen.R;

/**
 * Confirmation with settable title, text and button labels. Cancel closes it; sure only tells the
 * listener, which closes it when done.
 */
public class OperationPromptDialog extends Dialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.sure)
    TextView sure;

    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public OperationPromptDialog(Context context) {
        super(context, R.style.cp_dialogNoTitle);
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_operation_prompt, null));
        // Binding comes after setContentView because lookups run under the window's decor view.
        ButterKnife.bind(this);
    }

    /**
     * This is a String overload. A call with a plain CharSequence still goes to Dialog.setTitle
     * and sets the window title, not this TextView.
     */
    public void setTitle(String mTitle) {
        title.setText(mTitle);
    }

    public void setContent(String mContent) {
        content.setText(mContent);
    }

    public void setCancel(String mCancel) {
        cancel.setText(mCancel);
    }

    public void setSure(String mSure) {
        sure.setText(mSure);
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                // The dialog is not dismissed here.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSure();
                }
                break;
        }
    }

    /**
     * Gravity and width are applied before super.show(), so the dialog is centered at full width
     * each time it opens.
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
        void onSure();
    }
}
