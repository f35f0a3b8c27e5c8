/*
 * Popup that uses the given name as its title and offers two radio-style rows that choose a type
 * of 0 or 1. The clear and replace buttons close the popup and pass the current type to the
 * OnSureListener. One field holds the type: both row clicks write it and both action clicks read
 * it, so an action reports the last row tapped, or 0 if none was. Every click first passes through
 * ButtonUtils.isFastDoubleClick().
 */
package com.altalia.craftsmen.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.ButtonUtils;

public class BaomingPersonManagePopWindow extends BasePopupWindow {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_left)
    ImageView left;
    @BindView(R.id.iv_right)
    ImageView right;
    private Context context;
    private OnSureListener onSureListener;
    /**
     * Selected option: 0 for the left row, 1 for the right. It starts at 0 before any row is
     * tapped.
     */
    private int type = 0;

    public BaomingPersonManagePopWindow(Context context, String name) {
        super(context);
        this.context = context;
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_baoming_person_manage, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        title.setText(name);

    }

    @OnClick({R.id.close, R.id.ll_left, R.id.ll_right,R.id.clear,R.id.replace})
    public void onViewClicked(View view) {
        // A click judged too fast after the previous one is ignored entirely, including close.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.ll_left:
                type = 0;
                // Both icons are swapped together, so exactly one row shows as selected after a
                // row click.
                left.setBackgroundResource(R.mipmap.icon_radio_select);
                right.setBackgroundResource(R.mipmap.icon_radio_normal);
                break;
            case R.id.ll_right:
                type = 1;
                right.setBackgroundResource(R.mipmap.icon_radio_select);
                left.setBackgroundResource(R.mipmap.icon_radio_normal);
                break;
            case R.id.clear:
                // With no listener set, clear and replace do nothing and the popup stays open.
                if (onSureListener != null){
                    dismiss();
                    onSureListener.clear(type);
                }
                break;
            case R.id.replace:
                if (onSureListener != null){
                    dismiss();
                    onSureListener.replace(type);
                }
                break;
        }
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    public interface OnSureListener {
        void clear(int type);

        void replace(int type);
    }
}
