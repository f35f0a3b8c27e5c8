/*
 * A drop-down popup offering two sort orders, 最新 (latest) and 工资高 (high wage). The constructor
 * highlights the current order passed as id, and showSpinWindow anchors the popup under a view. A
 * tap on either option hands its label to OnSureListener and closes the popup.
 */
package com.altalia.craftsmen.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altalia.craftsmen.R;

/**
 *  排序
 */

public class SortDialog extends PopupWindow {
    private Context mContext;
    @BindView(R.id.latest)
    TextView latest;
    @BindView(R.id.high_wage)
    TextView highWage;
    private OnSureListener onSureListener;

    /**
     * id is the label of the active sort order and decides which option starts highlighted.
     */
    public SortDialog(Context context, String id) {
        super(context);
        mContext = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_sorting, null);
        // 设置PopupWindow的view
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.pop_anim_style);
        // Being focusable, with a non-null background and outside touch enabled, lets a tap
        // outside or the back key dismiss the popup.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        // Only the exact string 工资高 highlights high wage; null, empty or any other value
        // highlights latest.
        if (TextUtils.isEmpty(id) || !id.equals("工资高")) {
            latest.setBackgroundResource(R.drawable.drawable_red_radius_10);
            latest.setTextColor(mContext.getResources().getColor(R.color.white));
            highWage.setBackgroundResource(R.drawable.drawable_gray_stroke_radius_10);
            highWage.setTextColor(mContext.getResources().getColor(R.color.text_black_333));
        }else {
            highWage.setBackgroundResource(R.drawable.drawable_red_radius_10);
            highWage.setTextColor(mContext.getResources().getColor(R.color.white));
            latest.setBackgroundResource(R.drawable.drawable_gray_stroke_radius_10);
            latest.setTextColor(mContext.getResources().getColor(R.color.text_black_333));
        }
    }

    public void showSpinWindow(View view, int position) {
        // position is the horizontal offset from the anchor's left edge, and the vertical offset
        // is always 0.
        showAsDropDown(view, position, 0);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnSureListener(OnSureListener listener) {
        onSureListener = listener;
    }
    public interface OnSureListener {
        /**
         * Receives the label text itself, the same string the constructor compares against id.
         */
        void onSureListener(String msg);
    }

    @OnClick({R.id.latest, R.id.high_wage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.latest:
                // Without a listener the tap neither reports a choice nor dismisses the popup.
                if (onSureListener != null) {
                    onSureListener.onSureListener("最新");
                    dismiss();
                }
                break;
            case R.id.high_wage:
                if (onSureListener != null) {
                    onSureListener.onSureListener("工资高");
                    dismiss();
                }
                break;
        }
    }


}
