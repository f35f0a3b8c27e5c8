/*
 * Connects MyCardCollectionActivity's layout to its fields: the two tab text views and the pager.
 * Both tabs route clicks through debouncing listeners to the activity's onClick, and unbind clears
 * the fields and listeners, failing if it is called a second time.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.fragment.FragmentPager;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class MyCardCollectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCardCollectionActivity target;

  private View tab01View;

  private View tab02View;

  public MyCardCollectionActivity_ViewBinding(MyCardCollectionActivity target) {
    // When no root view is given, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyCardCollectionActivity_ViewBinding(final MyCardCollectionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each tab is found once and used both as a field and as a click target. A missing id raises
    // an exception naming the field and the method.
    view = Utils.findRequiredView(source, R.id.tab01, "field 'tab01' and method 'onClick'");
    target.tab01 = Utils.castView(view, R.id.tab01, "field 'tab01'", TextView.class);
    tab01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab02, "field 'tab02' and method 'onClick'");
    target.tab02 = Utils.castView(view, R.id.tab02, "field 'tab02'", TextView.class);
    tab02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager is only a field here. Its page changes reach the activity through the listener set
    // in bindViewAndEvent, not through this binding.
    target.fragmentPager = Utils.findRequiredViewAsType(source, R.id.fragment_continer, "field 'fragmentPager'", FragmentPager.class);
  }

  @Override
  public void unbind() {
    MyCardCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab01 = null;
    target.tab02 = null;
    target.fragmentPager = null;

    // Removing the listeners drops the reference to the activity that the anonymous listener
    // classes hold.
    tab01View.setOnClickListener(null);
    tab01View = null;
    tab02View.setOnClickListener(null);
    tab02View = null;

    super.unbind();
  }
}
