/*
 * Binds a Setting screen: the parent binding fills the toolbar and title, so Setting must be a
 * BaseEmpActivity, and this class wires taps on the clearCache, exit, fontEdit and version views
 * to target.onClick(View). unbind detaches these four listeners first, then lets the parent clear
 * toolbar and title.
 */
package com.fentavex.carsalplatform;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Setting_ViewBinding extends BaseEmpActivity_ViewBinding {
  private Setting target;

  private View viewClearCache;

  private View viewExit;

  private View viewFontEdit;

  /**
   * Holds the version view, used the same way as the three named fields.
   */
  private View view2131230968;

  @UiThread
  public Setting_ViewBinding(Setting target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Setting_ViewBinding(final Setting target, View source) {
    // Must run first; it throws if the toolbar or title id is missing.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.clearCache, "method 'onClick'");
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the tapped view so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit, "method 'onClick'");
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fontEdit, "method 'onClick'");
    viewFontEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version, "method 'onClick'");
    view2131230968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Setting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewClearCache.setOnClickListener(null);
    viewClearCache = null;

    viewExit.setOnClickListener(null);
    viewExit = null;

    viewFontEdit.setOnClickListener(null);
    viewFontEdit = null;

    view2131230968.setOnClickListener(null);
    view2131230968 = null;

    // Called last, after this class's own views are released.
    super.unbind();
  }
}
