/*
 * A popup offering close, no_open and open buttons. The last two report false or true to an
 * OnSureListener and close the window; close only dismisses it.
 */
package com.altalia.craftsmen.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altalia.craftsmen.R;

public class UndertakeProjectRemarkPopWindow extends BasePopupWindow {

    private Context context;


    private OnSureListener onSureListener;

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    public UndertakeProjectRemarkPopWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_undertake_project_remark, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // No fields are bound here; binding only attaches the three click handlers to views in the
        // inflated layout.
        ButterKnife.bind(this, view);
        setContentView(view);
        this.context = context;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }


    @OnClick({R.id.close, R.id.no_open, R.id.open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.no_open:
                // The no_open and open buttons do nothing, not even close the window, until a
                // listener is set; with one, the window closes before the choice is reported.
                if (onSureListener != null) {
                    dismiss();
                    onSureListener.onItemClick(false);
                }
                break;
            case R.id.open:
                if (onSureListener != null) {
                    dismiss();
                    onSureListener.onItemClick(true);
                }
                break;
        }
    }

    public interface OnSureListener {
        void onItemClick(Boolean open);
    }
}
