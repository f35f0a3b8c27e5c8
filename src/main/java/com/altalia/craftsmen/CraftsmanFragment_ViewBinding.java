/*
 * Connects a CraftsmanFragment to its layout through ButterKnife. The constructor finds each
 * required view under source, stores tab01, tab02 and fragmentPager in the fragment's fields, and
 * gives tab01, tab02 and search listeners that forward clicks to the fragment's onClick. The three
 * clickable views are also kept here so that unbind can later detach their listeners and clear the
 * fragment's fields.
 */
package com.altalia.craftsmen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.public_store.fragment.FragmentPager;

public class CraftsmanFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private CraftsmanFragment target;

  private View tab01View;

  private View tab02View;

  private View searchView;

  public CraftsmanFragment_ViewBinding(final CraftsmanFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab01, "field 'tab01' and method 'onClick'");
    target.tab01 = Utils.castView(view, R.id.tab01, "field 'tab01'", TextView.class);
    tab01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab02, "field 'tab02' and method 'onClick'");
    target.tab02 = Utils.castView(view, R.id.tab02, "field 'tab02'", TextView.class);
    tab02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fragmentPager = Utils.findRequiredViewAsType(source, R.id.fragment_continer, "field 'fragmentPager'", FragmentPager.class);
    // search is bound for clicks only, so it gets no field on the fragment and is reachable
    // afterwards only through searchView.
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CraftsmanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab01 = null;
    target.tab02 = null;
    target.fragmentPager = null;

    tab01View.setOnClickListener(null);
    tab01View = null;
    tab02View.setOnClickListener(null);
    tab02View = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
