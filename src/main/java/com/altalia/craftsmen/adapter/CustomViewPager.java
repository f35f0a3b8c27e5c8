/*
 * Feeds a fixed list of prebuilt views to a ViewPager: each page is the list's view at that
 * position, added to the container when the pager asks for it and removed when the pager destroys
 * it.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Pager adapter over ready-made page views.
 */
public class CustomViewPager extends PagerAdapter {
    private List<View> mViews;

    public CustomViewPager(List<View> views, ViewPager viewPager) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the view itself as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
