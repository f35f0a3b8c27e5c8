/*
 * Shows a non-cancelable dialog displaying three caller-supplied strings and two buttons. The left
 * button only closes it; the right button closes it and then reports to an OnItemClickListener, if
 * one is set.
 */
package com.altalia.craftsmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altalia.craftsmen.R;

public class SurePayRemarkDialog extends Dialog {

    private Context context;


    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.person_total)
    TextView totalPerson;
    @BindView(R.id.price)
    TextView price;

    public SurePayRemarkDialog(Context context, String total, String personTotal, String price) {
        super(context, R.style.Dialog);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_sure_pay_remark, null);
        setContentView(contentView);
        // bind(this) searches the dialog's window, so it must follow setContentView or the
        // required views would not be found.
        ButterKnife.bind(SurePayRemarkDialog.this);
        // With cancel turned off, back presses and outside taps leave the dialog open, so the two
        // buttons are the only way to close it.
        setCancelable(false);
        this.total.setText(total);
        this.totalPerson.setText(personTotal);
        this.price.setText(price);
    }

    OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @OnClick({R.id.left, R.id.right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left:
                dismiss();
                break;
            case R.id.right:
                // The dialog is dismissed before onRight runs, and it still closes when no
                // listener is set.
                dismiss();
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onRight();
                }
                break;
        }
    }

    public interface OnItemClickListener {

         void onRight();
    }
}
