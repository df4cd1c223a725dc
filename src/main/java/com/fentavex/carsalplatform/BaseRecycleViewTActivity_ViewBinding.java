/*
 * Binds the toolbar and the MyRecycleView list of a BaseRecycleViewTActivity from a view tree and
 * clears both fields on unbind; EditCommodity_ViewBinding builds on it.
 */
package com.fentavex.carsalplatform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavex.carsalplatform.common.MyRecycleView;

public class BaseRecycleViewTActivity_ViewBinding implements Unbinder {
  private BaseRecycleViewTActivity target;

  @UiThread
  public BaseRecycleViewTActivity_ViewBinding(BaseRecycleViewTActivity target, View source) {
    this.target = target;

    // Uses the toolBar id; a missing or wrongly typed view throws here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", MyRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRecycleViewTActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of nulling the fields twice.
    this.target = null;

    target.toolbar = null;
    target.mRecycleView = null;
  }
}
