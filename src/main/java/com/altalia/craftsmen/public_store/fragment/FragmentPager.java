/*
 * A ViewPager whose pages are fragments created by class name, with a listener that can veto
 * setCurrentItem calls and is told each new page along with its tab text. Call init before
 * setTabAndFragmentData, because the adapter takes the stored FragmentManager and every page
 * change calls the listener. Changes reach itemChanged both from setCurrentItem and from
 * onPageSelected, and nowIndex makes sure each change is reported only once.
 */
package com.altalia.craftsmen.public_store.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 以 Fragment 为页的 ViewPager。切页前询问 listener 是否允许，切页后通知 onItemChanged。
 */
public class FragmentPager extends ViewPager {

    private FragmentManager fragmentManager;
    private FragmentPagerListener listener;
    private FragmentTab[] tabs;
    private boolean canScroll = true;
    /**
     * -1 means no page has been reported yet.
     */
    private int nowIndex = -1;

    public FragmentPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                itemChanged(position);
            }
        });
    }

    public FragmentPager init(FragmentManager fragmentManager, FragmentPagerListener listener) {
        this.fragmentManager = fragmentManager;
        this.listener = listener;
        return this;
    }

    public FragmentPager setTabAndFragmentData(FragmentTab[] tabs, final Class<? extends Fragment>[] fragments) {
        this.tabs = tabs;
        setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Created through the FragmentFactory, so each class needs a constructor that
                // takes no arguments; the adapter asks for a page only when the manager does not
                // already hold it.
                return fragmentManager.getFragmentFactory().instantiate(getContext().getClassLoader(), fragments[position].getName());
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        return this;
    }

    /**
     * 是否允许手指左右滑动切页
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        // Only this one-argument overload asks the listener; swipes and setCurrentItem(int,
        // boolean) reach itemChanged through onPageSelected without this check.
        boolean enable = listener.boforeItemChangedItemEnable(item);
        // Receives the decision whether or not the switch goes ahead.
        listener.controlItemEnable(item, enable);
        if (enable) {
            super.setCurrentItem(item);
            // Covers cases where super.setCurrentItem fires no onPageSelected; when onPageSelected
            // has already run, the nowIndex check makes this call do nothing.
            itemChanged(item);
        }
    }

    private void itemChanged(int index) {
        if (index == nowIndex) return;
        // The first report uses 0 as the previous page: a first switch to 2 calls onItemChanged(0,
        // 2, title).
        int prevIndex = nowIndex < 0 ? 0 : nowIndex;
        nowIndex = index;
        // tabs needs an entry for every page index, or this throws.
        listener.onItemChanged(prevIndex, index, tabs[index].getText().toString());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrolling off, touches are neither intercepted nor consumed, so children still
        // receive them and the pager never drags.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }

    public interface FragmentPagerListener {
        void onItemChanged(int prevIndex, int nowIndex, String title);

        boolean boforeItemChangedItemEnable(int pos);

        void controlItemEnable(int pos, boolean enable);
    }
}
