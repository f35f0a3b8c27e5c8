/*
 * Shows a privacy notice dialog whose text contains two tappable links that open the service
 * agreement and privacy policy pages in WebviewActivity. The agreement row toggles a checkbox, the
 * left button closes the dialog and finishes the hosting activity, and the right button records a
 * value and notifies the listener. The constructor inflates and binds the views before building
 * the link text, so initString can rely on remark being bound.
 */
package com.altalia.craftsmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.altalia.craftsmen.system.WebviewActivity;

public class PrivacyRemarkDialog extends Dialog {

    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.remark)
    TextView remark;

    OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private Context context;

    /**
     * The context must be a MainActivity, because the left button casts it to finish the activity.
     * Back and outside taps cannot dismiss the dialog.
     */
    public PrivacyRemarkDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_remark, null);
        setContentView(contentView);
        ButterKnife.bind(this);
        setCancelable(false);
        initString();
    }

    @OnClick({R.id.ll_agree, R.id.left, R.id.right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_agree:
                // Tapping anywhere in the agreement row flips the checkbox, so the whole row acts
                // as its toggle.
                checkbox.setChecked(!checkbox.isChecked());
                break;
            case R.id.left:
                dismiss();
                ((MainActivity) context).finish();
                break;
            case R.id.right:
                dismiss();
                // Passes false for the "PrivacyRemark" key to SpUtils before notifying the
                // listener, which runs after dismissal. With no listener, the dialog just closes.
                SpUtils.put(context, "PrivacyRemark", false);
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onRight();

                break;
        }
    }

    private void initString() {
        SpannableString ss = new SpannableString("《用户服务协议》");
        ClickableSpan c = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("url", ConstDefine.terms_service);
                intent.putExtra("title", "用户服务协议");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.colorAccent));    //设置文字颜色
            }
        };
        // The span runs from index 0 to 8, the full length of the bracketed agreement title, so
        // the whole title is tappable. Changing the text means changing this end index.
        ss.setSpan(c, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString ss1 = new SpannableString("《隐私政策》");
        ClickableSpan c1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("url", ConstDefine.privacy_agreement);
                intent.putExtra("title", "隐私协议");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.colorAccent));    //设置文字颜色
            }
        };
        // The same rule holds here: 6 is the full length of the bracketed policy title.
        ss1.setSpan(c1, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        remark.setText("阅读完整的");
        remark.append(ss);
        remark.append("和");
        remark.append(ss1);
        remark.append("了解详细内容。");
        // Without LinkMovementMethod the TextView ignores taps on ClickableSpans, so the links
        // would be colored but would not open.
        remark.setMovementMethod(LinkMovementMethod.getInstance());//点击事件必须行设置
    }

    public interface OnItemClickListener {
        void onRight();
    }
}
