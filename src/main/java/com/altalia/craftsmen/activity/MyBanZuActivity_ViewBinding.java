/*
 * Binds MyBanZuActivity's views. The cursor, the pager and the create and join tabs go into the
 * activity's fields, and clicks on create, join and right_text all go to its onClick. unbind
 * clears the fields, removes all three listeners and may run only once.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.fragment.FragmentPager;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class MyBanZuActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyBanZuActivity target;

  private View createView;
  private View joinView;
  private View rightTextView;

  public MyBanZuActivity_ViewBinding(MyBanZuActivity target) {
    // Searches from the window's decor view, so the layout must already be set; a missing view or
    // one of the wrong type makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public MyBanZuActivity_ViewBinding(final MyBanZuActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivCursor = Utils.findRequiredViewAsType(source, R.id.iv_header_cursor, "field 'ivCursor'", ImageView.class);
    target.fragmentPager = Utils.findRequiredViewAsType(source, R.id.fragment_continer, "field 'fragmentPager'", FragmentPager.class);
    view = Utils.findRequiredView(source, R.id.create, "field 'create' and method 'onClick'");
    target.create = Utils.castView(view, R.id.create, "field 'create'", TextView.class);
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.join, "field 'join' and method 'onClick'");
    target.join = Utils.castView(view, R.id.join, "field 'join'", TextView.class);
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // right_text is looked up only for its click listener; the activity has no field for it, so
    // rightTextView is the only reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.right_text, "method 'onClick'");
    rightTextView = view;
    // Debounced, so clicks in rapid succession are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBanZuActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCursor = null;
    target.fragmentPager = null;
    target.create = null;
    target.join = null;

    createView.setOnClickListener(null);
    createView = null;
    joinView.setOnClickListener(null);
    joinView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;

    super.unbind();
  }
}
