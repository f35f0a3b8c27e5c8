/*
 * Binds one image view of a TrainingSignupActivity and sends clicks on three other views to its
 * single onClick through debounced listeners. Each clicked view is kept in a field so that unbind
 * can detach its listener. unbind clears the activity's field and these listeners, then the base
 * binding's own; after that the target is null, so a second call throws.
 */
package com.altalia.craftsmen.activity.training;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class TrainingSignupActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TrainingSignupActivity target;

  private View view7f0901b1;

  private View view7f0906b3;

  private View view7f090717;

  /**
   * Looks views up from the activity's whole window decor view, so the layout must already be set.
   */
  public TrainingSignupActivity_ViewBinding(TrainingSignupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingSignupActivity_ViewBinding(final TrainingSignupActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws at bind time if the id is missing or the view is not an
    // ImageView, rather than leaving a null field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.connect_kefu, "method 'onClick'");
    view7f0901b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    view7f0906b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signup, "method 'onClick'");
    view7f090717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainingSignupActivity target = this.target;
    // A null target means unbind already ran; the throw stops the listeners from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
    view7f0906b3.setOnClickListener(null);
    view7f0906b3 = null;
    view7f090717.setOnClickListener(null);
    view7f090717 = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
