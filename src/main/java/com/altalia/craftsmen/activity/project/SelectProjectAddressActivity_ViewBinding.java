/*
 * Binds SelectProjectAddressActivity's views for ButterKnife. The constructor looks up the map and
 * the four text views by id and assigns them to the activity's fields. It also routes clicks on
 * the confirm button to the activity's onClick through a debouncing listener. unbind reverses this
 * by clearing the fields and the listener, and throws if called a second time.
 */
package com.altalia.craftsmen.activity.project;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class SelectProjectAddressActivity_ViewBinding extends BaseActivity_ViewBinding {

   private SelectProjectAddressActivity target;

   /**
    * Keeps the confirm button so that unbind can detach its click listener.
    */
   private View view7f080388;

   @UiThread
   public SelectProjectAddressActivity_ViewBinding(SelectProjectAddressActivity target) {
      // Uses the window's decor view as the root from which all ids are looked up.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public SelectProjectAddressActivity_ViewBinding(final SelectProjectAddressActivity target, View source) {
      super(target, source);

      this.target = target;

      // A missing id or a view of the wrong type makes the lookup throw. The description string
      // names the field in that error.
      target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
      target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
      target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
      target.street = Utils.findRequiredViewAsType(source, R.id.street, "field 'street'", TextView.class);
      target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
      View view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
      view7f080388 = view;
      // The debouncing listener drops rapid repeat clicks, so a double tap does not submit twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
   }

   @Override
   public void unbind() {
      SelectProjectAddressActivity target = this.target;
      // Nulling target first makes a second unbind throw here instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mapView = null;
      target.city = null;
      target.area = null;
      target.street = null;
      target.address = null;

      view7f080388.setOnClickListener(null);
      view7f080388 = null;

      super.unbind();
   }
}
