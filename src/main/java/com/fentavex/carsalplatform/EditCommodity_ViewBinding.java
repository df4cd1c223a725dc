/*
 * Binds an EditCommodity screen: the parent binding fills toolbar and list, and this one adds the
 * title view and routes taps on the button view to target.onClick(). unbind undoes its own part,
 * then calls the parent's.
 */
package com.fentavex.carsalplatform;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditCommodity_ViewBinding extends BaseRecycleViewTActivity_ViewBinding {
  private EditCommodity target;

  private View view2131230766;

  @UiThread
  public EditCommodity_ViewBinding(EditCommodity target) {
    // Searches the activity's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCommodity_ViewBinding(final EditCommodity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
    view2131230766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditCommodity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;

    view2131230766.setOnClickListener(null);
    view2131230766 = null;

    // Runs last, so the parent clears toolbar and list after this class's own fields.
    super.unbind();
  }
}
