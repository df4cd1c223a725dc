/*
 * Binds SubmitActivity's store and goods text views after the superclass does its own binding, and
 * routes taps on the submit view to onClick through a debouncing listener. unbind clears the
 * fields and the listener, then calls the superclass, and throws if called twice.
 */
package com.fentavex.carsalplatform;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubmitActivity_ViewBinding extends BaseEmpActivity_ViewBinding {
  private SubmitActivity target;

  private View view2131230935;

  @UiThread
  public SubmitActivity_ViewBinding(SubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitActivity_ViewBinding(final SubmitActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.storeContent = Utils.findRequiredViewAsType(source, R.id.storeContent, "field 'storeContent'", TextView.class);
    target.goodContent = Utils.findRequiredViewAsType(source, R.id.goodContent, "field 'goodContent'", TextView.class);
    // The submit view is not stored on the activity; only this binding keeps it, so its listener
    // can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view2131230935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.storeContent = null;
    target.goodContent = null;

    view2131230935.setOnClickListener(null);
    view2131230935 = null;

    super.unbind();
  }
}
