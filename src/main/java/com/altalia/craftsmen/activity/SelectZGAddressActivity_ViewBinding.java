/*
 * Binds the map and address views into SelectZGAddressActivity, routes clicks on the sure view to
 * its onClick, and undoes both in unbind. mapView has to be assigned here before the activity's
 * bindViewAndEvent dereferences it.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class SelectZGAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectZGAddressActivity target;

  private View sureView;

  @UiThread
  public SelectZGAddressActivity_ViewBinding(SelectZGAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectZGAddressActivity_ViewBinding(final SelectZGAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails here, with a message naming the field, if an id is missing or the view has the wrong
    // type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectZGAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw rather than clear the fields twice.
    this.target = null;

    target.mapView = null;
    target.address = null;

    // Removing the listener releases the activity captured by the anonymous click listener.
    sureView.setOnClickListener(null);
    sureView = null;

    super.unbind();
  }
}
