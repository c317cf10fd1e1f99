/*
 * Ties seven WalletFragment fields to views found under the given root, among them two
 * HorizontalListView lists, a balance label and ad views, and clears them on unbind. Lookups run
 * in field order, and the first missing or mistyped id stops construction with an exception naming
 * that field.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.controller.HorizontalListView;

public class WalletFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Clearing it is what makes a repeated unbind throw.
   */
  private WalletFragment target;

  @UiThread
  public WalletFragment_ViewBinding(WalletFragment target, View source) {
    this.target = target;

    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.lblBalance = Utils.findRequiredViewAsType(source, R.id.lblBalance, "field 'lblBalance'", TextView.class);
    // The lookup checks for the project's HorizontalListView, so the layout must use that class
    // for this id.
    target.BindDataPayTm = Utils.findRequiredViewAsType(source, R.id.BindDataPayTm, "field 'BindDataPayTm'", HorizontalListView.class);
    target.BindDataPayPal = Utils.findRequiredViewAsType(source, R.id.BindDataPayPal, "field 'BindDataPayPal'", HorizontalListView.class);
    target.divNativeAd = Utils.findRequiredViewAsType(source, R.id.divNativeAd, "field 'divNativeAd'", FrameLayout.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
  }

  @Override
  @CallSuper public void unbind() {
    WalletFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields, and the fields are then cleared in the
    // order they were bound.
    this.target = null;

    target.divMain = null;
    target.lblBalance = null;
    target.BindDataPayTm = null;
    target.BindDataPayPal = null;
    target.divNativeAd = null;
    target.AdLinear = null;
    target.btnBanner = null;
  }
}
