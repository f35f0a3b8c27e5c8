/*
 * Callback for a list row click, giving the clicked view, its item object and position.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;

public interface OnRvItemClickListener {
    void onItemClick(View view, Object object, int position);
}
