/*
 * Connects FirmBanZuActivity to its layout: it looks up the cursor, pager and two header views by
 * id, stores them in the activity's fields, and sends clicks on both headers to the activity's
 * onClick. unbind undoes all of this and may be called once only.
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

public class FirmBanZuActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; null once unbind has run.
   */
  private FirmBanZuActivity target;

  /**
   * Holds the first header view so unbind can remove its click listener.
   */
  private View view7f080134;

  /**
   * Holds the blacklist header view so unbind can remove its click listener.
   */
  private View view7f08009a;

  public FirmBanZuActivity_ViewBinding(FirmBanZuActivity target) {
    // Looks views up under the window's decor view, which contains the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public FirmBanZuActivity_ViewBinding(final FirmBanZuActivity target, View source) {
    super(target, source);

    this.target = target;

    // The required lookups throw if the id is missing or the view has a different type, so a
    // layout mismatch fails here at binding time.
    target.ivCursor = Utils.findRequiredViewAsType(source, R.id.iv_header_cursor, "field 'ivCursor'", ImageView.class);
    target.fragmentPager = Utils.findRequiredViewAsType(source, R.id.fragment_continer, "field 'fragmentPager'", FragmentPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.firm, "field 'firm' and method 'onClick'");
    target.firm = Utils.castView(view, R.id.firm, "field 'firm'", TextView.class);
    view7f080134 = view;
    // The debouncing listener drops a click that follows another one too quickly, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blacklist, "field 'blacklist' and method 'onClick'");
    target.blacklist = Utils.castView(view, R.id.blacklist, "field 'blacklist'", TextView.class);
    view7f08009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FirmBanZuActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCursor = null;
    target.fragmentPager = null;
    target.firm = null;
    target.blacklist = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    view7f080134.setOnClickListener(null);
    view7f080134 = null;
    view7f08009a.setOnClickListener(null);
    view7f08009a = null;

    super.unbind();
  }
}
