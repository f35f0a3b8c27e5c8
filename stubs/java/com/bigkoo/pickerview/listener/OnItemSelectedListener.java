// Stand-in for com.bigkoo.pickerview.listener.OnItemSelectedListener (Android-PickerView 3.x): a wheel moved to a row.
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
