/*
 * A plain TextView used as a page tab; FragmentPager reports its text when the page is selected.
 */
package com.altalia.craftsmen.public_store.fragment;

import android.content.Context;
import android.widget.TextView;

/**
 * FragmentPager 的一页标签，其文字作为 onItemChanged 的 title。
 */
public class FragmentTab extends TextView {

    public FragmentTab(Context context) {
        super(context);
    }
}
