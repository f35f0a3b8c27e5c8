/*
 * Shared popup setup for the dialog package. Each subclass inherits a focusable window that
 * animates with pop_anim_style and keeps mContext for inflating views and for casts to the hosting
 * activity.
 */
package com.altalia.craftsmen.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

import com.altalia.craftsmen.R;

/**
 * 弹窗基类：可获得焦点（可输入），点外部关闭。
 */
public class BasePopupWindow extends PopupWindow {

    protected Context mContext;

    public BasePopupWindow(Context context) {
        super(context);
        mContext = context;
        setAnimationStyle(R.style.pop_anim_style);
        setFocusable(true);
        // A fully transparent background drawable is set so that touches outside the popup dismiss
        // it, and no visible backdrop is added.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
    }

    public Context getContext() {
        return mContext;
    }
}
