/*
 * Binds seven views of RecyclerView's host screen RedeemActivity: the balance label, two
 * HorizontalListView rows, and the native ad and banner containers. Each id is looked up in a view
 * tree and cast to the field's type, and unbind sets the same seven fields back to null. The
 * one-argument constructor searches the window's decor view, so it must run after setContentView.
 * An id that is absent or of another type ends construction with an exception, and the fields
 * assigned before it stay set.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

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

public class RedeemActivity_ViewBinding implements Unbinder {
  private RedeemActivity target;

  @UiThread
  public RedeemActivity_ViewBinding(RedeemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedeemActivity_ViewBinding(RedeemActivity target, View source) {
    this.target = target;

    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.lblBalance = Utils.findRequiredViewAsType(source, R.id.lblBalance, "field 'lblBalance'", TextView.class);
    target.BindDataPayTm = Utils.findRequiredViewAsType(source, R.id.BindDataPayTm, "field 'BindDataPayTm'", HorizontalListView.class);
    target.BindDataPayPal = Utils.findRequiredViewAsType(source, R.id.BindDataPayPal, "field 'BindDataPayPal'", HorizontalListView.class);
    target.divNativeAd = Utils.findRequiredViewAsType(source, R.id.divNativeAd, "field 'divNativeAd'", FrameLayout.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemActivity target = this.target;
    // This guards against a second unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
