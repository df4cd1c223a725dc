/*
 * Binds MainActivity's user info text and gives each of the shopSearch, upPassWord and setting
 * views its own debounced listener, all forwarding the tapped view to target.onClick(View). unbind
 * nulls the text field, detaches the three listeners and forgets the views.
 */
package com.fentavex.carsalplatform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The three view fields exist so unbind can remove each listener; they are null once unbind has
   * run.
   */
  private View viewShopSearch;

  private View viewUpPassWord;

  private View viewSetting;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is searched, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.userInfo, "field 'userInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopSearch, "method 'onClick'");
    viewShopSearch = view;
    // Debounced: a tap on any debounced view blocks further taps until the main thread re-enables
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClick tell the buttons apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upPassWord, "method 'onClick'");
    viewUpPassWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here before touching views already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userInfo = null;

    viewShopSearch.setOnClickListener(null);
    viewShopSearch = null;

    viewUpPassWord.setOnClickListener(null);
    viewUpPassWord = null;

    viewSetting.setOnClickListener(null);
    viewSetting = null;
  }
}
