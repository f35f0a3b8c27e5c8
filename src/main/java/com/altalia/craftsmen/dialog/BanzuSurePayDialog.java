/*
 * Confirmation dialog that shows two HTML-formatted texts in its before and after views and lets
 * the user back out or confirm. Both buttons close the dialog. Only the right one then calls
 * OnItemClickListener.onRight, and only if a listener is set. Back presses and outside touches are
 * disabled.
 */
package com.altalia.craftsmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altalia.craftsmen.R;

public class BanzuSurePayDialog extends Dialog {
    OnItemClickListener mOnItemClickListener;

    private Context context;
    @BindView(R.id.before)
    TextView before;
    @BindView(R.id.after)
    TextView after;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public BanzuSurePayDialog(Context context, String afterS, String beforeS) {

        super(context, R.style.Dialog);
        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_banzu_sure_pay, null);
        setContentView(inflate);
        // ButterKnife.bind(this) searches the dialog's window, so it finds the views only after
        // setContentView; with these two lines swapped, binding fails.
        ButterKnife.bind(this);
        setCancelable(false);
        // Html.fromHtml turns markup in the strings into styled text; the constructor takes the
        // after text before the before text.
        after.setText(Html.fromHtml(afterS));
        before.setText(Html.fromHtml(beforeS));

    }

    @OnClick({R.id.left, R.id.right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left:
                this.dismiss();
                break;
            case R.id.right:
                this.dismiss();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onRight();
                }
                break;
        }
    }


    public interface OnItemClickListener {

        void onRight();
    }


}
