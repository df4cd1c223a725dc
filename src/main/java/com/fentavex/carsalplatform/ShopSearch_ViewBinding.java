/*
 * Wires ShopSearch to its layout. The superclass binds the shared list views, then the title and
 * search views are looked up and assigned to the activity. Taps on search reach onClick through a
 * debouncing listener. unbind undoes this in reverse and may be called only once.
 */
package com.fentavex.carsalplatform;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopSearch_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
  private ShopSearch target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View view2131230900;

  @UiThread
  public ShopSearch_ViewBinding(ShopSearch target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSearch_ViewBinding(final ShopSearch target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleName'", TextView.class);
    // A single lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShopSearch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.search = null;

    view2131230900.setOnClickListener(null);
    view2131230900 = null;

    super.unbind();
  }
}
