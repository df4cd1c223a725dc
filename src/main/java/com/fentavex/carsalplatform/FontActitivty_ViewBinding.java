/*
 * Binds a FontActitivty screen's content text, seek bar, toolbar and title from a view tree and
 * nulls them on unbind. Unlike the other toolbar screens it does not go through a parent binding,
 * so it looks up toolbar and title itself.
 */
package com.fentavex.carsalplatform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FontActitivty_ViewBinding implements Unbinder {
  private FontActitivty target;

  @UiThread
  public FontActitivty_ViewBinding(FontActitivty target) {
    // Uses the decor view, so call after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FontActitivty_ViewBinding(FontActitivty target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.fontContent, "field 'content'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontActitivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind throws rather than running again.
    this.target = null;

    target.content = null;
    target.seekBar = null;
    target.toolbar = null;
    target.titleName = null;
  }
}
