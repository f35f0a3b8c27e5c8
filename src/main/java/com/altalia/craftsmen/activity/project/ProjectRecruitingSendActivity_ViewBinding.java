/*
 * Binds the recruiting-send screen's views to its activity fields and sends taps on the address
 * row and the send button to the activity's onClick. unbind undoes all of it. The constructor
 * looks up each required view under the given root, and it must run before the activity reads
 * those fields. unbind may run only once; after it, the activity's view fields are null.
 */
package com.altalia.craftsmen.activity.project;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class ProjectRecruitingSendActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProjectRecruitingSendActivity target;

  private View view7f0901bf;

  private View view7f0902af;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public ProjectRecruitingSendActivity_ViewBinding(ProjectRecruitingSendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectRecruitingSendActivity_ViewBinding(final ProjectRecruitingSendActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // layout without any of these ids fails at bind time and not later with a null field.
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.gatherplace = Utils.findRequiredViewAsType(source, R.id.gatherplace, "field 'gatherplace'", TextView.class);
    target.trafficFree = Utils.findRequiredViewAsType(source, R.id.traffic_free, "field 'trafficFree'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    view7f0901bf = view;
    // A debounced listener drops a rapid repeat tap instead of calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onClick'");
    view7f0902af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectRecruitingSendActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.gatherplace = null;
    target.trafficFree = null;
    target.rv = null;

    // The listener is removed before the reference is dropped, so the view can no longer call into
    // the released activity.
    view7f0901bf.setOnClickListener(null);
    view7f0901bf = null;
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;

    super.unbind();
  }
}
