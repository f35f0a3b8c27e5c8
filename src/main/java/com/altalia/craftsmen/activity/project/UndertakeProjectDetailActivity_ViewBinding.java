/*
 * Binds UndertakeProjectDetailActivity's views for ButterKnife. The constructor looks up the seven
 * annotated views by id and assigns them to the activity's fields. It also routes clicks on the
 * undertake button to the activity's onClick through a debouncing listener. unbind clears those
 * fields and the listener, and a second call throws.
 */
package com.altalia.craftsmen.activity.project;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class UndertakeProjectDetailActivity_ViewBinding extends BaseActivity_ViewBinding {

   private UndertakeProjectDetailActivity target;

   /**
    * Keeps the undertake button so that unbind can remove its click listener.
    */
   private View view7f080414;

   @UiThread
   public UndertakeProjectDetailActivity_ViewBinding(UndertakeProjectDetailActivity target) {
      // With no explicit root, the lookup starts from the window's decor view.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public UndertakeProjectDetailActivity_ViewBinding(final UndertakeProjectDetailActivity target,
         View source) {
      super(target, source);

      this.target = target;

      // Each lookup throws when the id is missing or the view has another type; the description
      // string names the field in the error.
      target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
      target.trafficFree = Utils.findRequiredViewAsType(source, R.id.traffic_free, "field 'trafficFree'", TextView.class);
      target.incomeType = Utils.findRequiredViewAsType(source, R.id.income_type, "field 'incomeType'", TextView.class);
      target.income = Utils.findRequiredViewAsType(source, R.id.income, "field 'income'", TextView.class);
      target.usedFree = Utils.findRequiredViewAsType(source, R.id.used_free, "field 'usedFree'", TextView.class);
      target.llRecruitKind = Utils.findRequiredViewAsType(source, R.id.ll_recruit_kind, "field 'llRecruitKind'", LinearLayout.class);
      target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
      View view = Utils.findRequiredView(source, R.id.undertake, "method 'onClick'");
      view7f080414 = view;
      // Debouncing stops a quick double tap from opening two remark pop windows.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
   }

   @Override
   public void unbind() {
      UndertakeProjectDetailActivity target = this.target;
      // A second unbind finds target already null and fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.address = null;
      target.trafficFree = null;
      target.incomeType = null;
      target.income = null;
      target.usedFree = null;
      target.llRecruitKind = null;
      target.rv = null;

      // Removing the listener drops the button's reference to the activity before the stored view
      // is released.
      view7f080414.setOnClickListener(null);
      view7f080414 = null;

      super.unbind();
   }
}
