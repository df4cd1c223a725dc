/*
 * Binds an EditSearch screen's toolbar, RecyclerView and search field from a view tree and nulls
 * all three on unbind; it has no click bindings and no parent binding.
 */
package com.fentavex.carsalplatform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditSearch_ViewBinding implements Unbinder {
  private EditSearch target;

  @UiThread
  public EditSearch_ViewBinding(EditSearch target) {
    // Searching the decor view requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSearch_ViewBinding(EditSearch target, View source) {
    this.target = target;

    // Looks up the id toolbar, not toolBar as the other toolbar bindings do, so this layout must
    // use that id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRylView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRylView'", RecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSearch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRylView = null;
    target.search = null;
  }
}
