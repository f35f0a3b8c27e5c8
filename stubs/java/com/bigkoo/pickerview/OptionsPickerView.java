// Stand-in for com.bigkoo.pickerview.OptionsPickerView (Android-PickerView 3.x): shows the custom layout with up to
// three wheels (ids options1..3) in a dialog and hands the chosen indexes to the listener on returnData().
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final WheelView[] wheels = new WheelView[3];
    private final OnOptionsSelectListener optionsSelectListener;
    private boolean linkage;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    private OptionsPickerView(Builder builder) {
        optionsSelectListener = builder.optionsSelectListener;
        Context context = builder.context;
        View view = LayoutInflater.from(context).inflate(builder.layoutRes, null);
        builder.customListener.customLayout(view);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = view.findViewById(context.getResources().getIdentifier("options" + (i + 1), "id", context.getPackageName()));
            wheels[i].setTextColor(builder.textColorCenter);
        }
        wheels[0].setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linkage && options2Items != null) {
                    setWheel(1, options2Items.get(index));
                    setWheel(2, options3Items == null ? null : options3Items.get(index).get(0));
                }
            }
        });
        wheels[1].setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linkage && options3Items != null) {
                    setWheel(2, options3Items.get(wheels[0].getCurrentItem()).get(index));
                }
            }
        });
        // Unless built as a dialog, the real picker is added to the activity's decor view at the
        // bottom of the screen; this stub always shows it in a Dialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
    }

    /** Linked options: the second wheel shows options2Items.get(first index), the third likewise. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linkage = true;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setWheel(0, options1Items);
        setWheel(1, options2Items == null ? null : options2Items.get(0));
        setWheel(2, options3Items == null ? null : options3Items.get(0).get(0));
    }

    /** Independent wheels. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linkage = false;
        setWheel(0, options1Items);
        setWheel(1, options2Items);
        setWheel(2, options3Items);
    }

    private void setWheel(int index, List<T> items) {
        wheels[index].setVisibility(items == null ? View.GONE : View.VISIBLE);
        wheels[index].setAdapter(new ArrayWheelAdapter<>(items == null ? new ArrayList<T>() : items, 4));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void returnData() {
        if (optionsSelectListener != null) {
            optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(),
                    wheels[2].getCurrentItem(), null);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener optionsSelectListener;
        private int layoutRes;
        private CustomListener customListener;
        private boolean outSideCancelable = true;
        private int textColorCenter = 0xFF2A2A2A;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener listener) {
            this.layoutRes = res;
            this.customListener = listener;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        // Only the centre row is shown by this stand-in.
        public Builder setTextColorOut(int textColorOut) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
