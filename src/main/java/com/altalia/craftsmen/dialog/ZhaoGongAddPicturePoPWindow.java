/*
 * A popup with cancel and sure. Cancel closes it, and sure only calls the listener and leaves the
 * popup open. ButterKnife.bind here assigns no fields and only sets those two click listeners.
 * With no listener set, sure does nothing.
 */
package com.altalia.craftsmen.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altalia.craftsmen.R;

/**
 * Holds the grid (id rv) where the caller shows the site pictures to upload; sure asks the caller
 * to upload them.
 */
public class ZhaoGongAddPicturePoPWindow extends BasePopupWindow {
    private OnSureListener onSureListener;

    public ZhaoGongAddPicturePoPWindow(Context context) {
        super(context);
        // Inflated without a parent, so the size comes from the two setters that follow.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_zhaogong_add_picture, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Bound before setContentView, so the clicks are wired before the popup can show.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            // Sure does not call dismiss; the listener decides when to close.
            case R.id.sure:
                if (onSureListener != null) {
                    onSureListener.onItemClick();
                }
                break;
        }
    }

    public interface OnSureListener {
        void onItemClick();
    }
}
