/*
 * Binds a SpaceActivity: the parent fills toolbar and title, and this class adds the memorySize
 * text as memory and forwards taps on the clear view to target.onClick(). unbind releases its own
 * view and listener before calling the parent's.
 */
package com.fentavex.carsalplatform;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SpaceActivity_ViewBinding extends BaseEmpActivity_ViewBinding {
  private SpaceActivity target;

  /**
   * Holds the clear view so unbind can detach its listener.
   */
  private View view2131230777;

  @UiThread
  public SpaceActivity_ViewBinding(SpaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpaceActivity_ViewBinding(final SpaceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.memory = Utils.findRequiredViewAsType(source, R.id.memorySize, "field 'memory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear, "method 'onClick'");
    view2131230777 = view;
    // Debounced, so a quick double tap on clear calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SpaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memory = null;

    view2131230777.setOnClickListener(null);
    view2131230777 = null;

    super.unbind();
  }
}
