/*
 * Binds MainActivity's pager and four tab TextViews on top of whatever BaseActivity_ViewBinding
 * binds, and routes clicks on each tab to the activity's onClick. The one-argument constructor
 * searches the window's decor view. unbind clears this class's fields and listeners first, then
 * calls the base unbind.
 */
package com.altalia.craftsmen;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.public_store.fragment.FragmentPager;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  private View tabHomeView;

  private View tabXuezhengView;

  private View tabCraftsmanView;

  private View tabMyView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searching the decor view covers the whole window content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // The base bindings are made first; this class then binds its own views.
    super(target, source);

    this.target = target;

    View view;
    // fragmentVisitor is required, so a layout without fragment_visitor throws here.
    target.fragmentVisitor = Utils.findRequiredViewAsType(source, R.id.fragment_visitor, "field 'fragmentVisitor'", FragmentPager.class);
    view = Utils.findRequiredView(source, R.id.tab_home, "field 'tabHome' and method 'onClick'");
    target.tabHome = Utils.castView(view, R.id.tab_home, "field 'tabHome'", TextView.class);
    tabHomeView = view;
    // Each tab's listener passes the tab view to onClick, whose switch picks the page from that
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_xuezheng, "field 'tabXuezheng' and method 'onClick'");
    target.tabXuezheng = Utils.castView(view, R.id.tab_xuezheng, "field 'tabXuezheng'", TextView.class);
    tabXuezhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_craftsman, "field 'tabCraftsman' and method 'onClick'");
    target.tabCraftsman = Utils.castView(view, R.id.tab_craftsman, "field 'tabCraftsman'", TextView.class);
    tabCraftsmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_my, "field 'tabMy' and method 'onClick'");
    target.tabMy = Utils.castView(view, R.id.tab_my, "field 'tabMy'", TextView.class);
    tabMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Repeat calls fail here because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentVisitor = null;
    target.tabHome = null;
    target.tabXuezheng = null;
    target.tabCraftsman = null;
    target.tabMy = null;

    tabHomeView.setOnClickListener(null);
    tabHomeView = null;
    tabXuezhengView.setOnClickListener(null);
    tabXuezhengView = null;
    tabCraftsmanView.setOnClickListener(null);
    tabCraftsmanView = null;
    tabMyView.setOnClickListener(null);
    tabMyView = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
