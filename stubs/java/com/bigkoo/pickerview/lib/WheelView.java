// Stand-in for com.bigkoo.pickerview.lib.WheelView (Android-PickerView 3.x): shows the current row; a tap on
// its upper half moves one row back, any other tap one row on (wrapping round when cyclic).
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

/**
 * The library's WheelView is a plain View that draws several rows at once and turns by dragging
 * and flinging, while this one is a TextView that scrolls nothing and steps one row per tap.
 */
public class WheelView extends TextView {
    private ArrayWheelAdapter adapter;
    private int currentItem;
    private boolean cyclic = true;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean backwards;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    public void setAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        setText(adapter == null ? "" : String.valueOf(adapter.getItem(currentItem)));
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    // Linked wheels are driven by OptionsPickerView here.
    public void setIsOptions(boolean options) {
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        backwards = event.getY() < getHeight() / 2f;
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        move(backwards ? -1 : 1);
        backwards = false;
        return super.performClick();
    }

    private void move(int step) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        int item = cyclic ? (currentItem + step + count) % count : Math.max(0, Math.min(count - 1, currentItem + step));
        if (item != currentItem) {
            setCurrentItem(item);
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(item);
            }
        }
    }
}
