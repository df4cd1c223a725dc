/*
 * Binds Shop's title view after the superclass binds the shared list views; unbind clears it and
 * then the superclass bindings.
 */
package com.fentavex.carsalplatform;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

public class Shop_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
  private Shop target;

  @UiThread
  public Shop_ViewBinding(Shop target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Shop_ViewBinding(Shop target, View source) {
    super(target, source);

    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleName'", TextView.class);
  }

  @Override
  public void unbind() {
    Shop target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;

    super.unbind();
  }
}
