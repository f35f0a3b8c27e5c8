/*
 * Connects AlreadyOrderListActivity to its layout. It looks up the cursor image, the pager and the
 * three status labels by id and stores them in the activity's fields. Each label gets a click
 * listener that forwards to the activity's onClick. unbind clears those fields and listeners, then
 * lets the base binding release its own.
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

public class AlreadyOrderListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlreadyOrderListActivity target;

  /**
   * The label views are kept here so that unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View status1View;
  private View status2View;
  private View status3View;

  public AlreadyOrderListActivity_ViewBinding(AlreadyOrderListActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AlreadyOrderListActivity_ViewBinding(final AlreadyOrderListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has another type, and the message names the field.
    target.ivCursor = Utils.findRequiredViewAsType(source, R.id.iv_header_cursor, "field 'ivCursor'", ImageView.class);
    target.fragmentPager = Utils.findRequiredViewAsType(source, R.id.fragment_continer, "field 'fragmentPager'", FragmentPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.status1, "field 'status1' and method 'onClick'");
    target.status1 = Utils.castView(view, R.id.status1, "field 'status1'", TextView.class);
    status1View = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.status2, "field 'status2' and method 'onClick'");
    target.status2 = Utils.castView(view, R.id.status2, "field 'status2'", TextView.class);
    status2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.status3, "field 'status3' and method 'onClick'");
    target.status3 = Utils.castView(view, R.id.status3, "field 'status3'", TextView.class);
    status3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlreadyOrderListActivity target = this.target;
    // A second call to unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCursor = null;
    target.fragmentPager = null;
    target.status1 = null;
    target.status2 = null;
    target.status3 = null;

    status1View.setOnClickListener(null);
    status1View = null;
    status2View.setOnClickListener(null);
    status2View = null;
    status3View.setOnClickListener(null);
    status3View = null;

    // The base class bindings are released last, after this class's own.
    super.unbind();
  }
}
