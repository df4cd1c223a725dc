/*
 * Binds UpPassWord's two password fields after the superclass binding, and sends taps on the
 * button view to onClick through a debouncing listener. unbind nulls the fields, detaches the
 * listener and then runs the superclass unbind; a second call throws.
 */
package com.fentavex.carsalplatform;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpPassWord_ViewBinding extends BaseEmpActivity_ViewBinding {
  private UpPassWord target;

  /**
   * The button is held only here, not on the activity, so unbind can remove its listener.
   */
  private View view2131230766;

  @UiThread
  public UpPassWord_ViewBinding(UpPassWord target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpPassWord_ViewBinding(final UpPassWord target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the view or the view has another type, so
    // a layout change shows up when binding runs.
    target.passWord = Utils.findRequiredViewAsType(source, R.id.password, "field 'passWord'", EditText.class);
    target.newPassWord = Utils.findRequiredViewAsType(source, R.id.newpassword, "field 'newPassWord'", EditText.class);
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
    UpPassWord target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passWord = null;
    target.newPassWord = null;

    view2131230766.setOnClickListener(null);
    view2131230766 = null;

    super.unbind();
  }
}
