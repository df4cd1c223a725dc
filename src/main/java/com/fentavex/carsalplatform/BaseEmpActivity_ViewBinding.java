/*
 * Looks up the toolbar and title views of a BaseEmpActivity in a given view tree and writes them
 * into its fields; unbind clears them again.
 */
package com.fentavex.carsalplatform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseEmpActivity_ViewBinding implements Unbinder {
  private BaseEmpActivity target;

  @UiThread
  public BaseEmpActivity_ViewBinding(BaseEmpActivity target, View source) {
    this.target = target;

    // Throws when either id is missing from source or has another type, so the layout must contain
    // both ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseEmpActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleName = null;
  }
}
