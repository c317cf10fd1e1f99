/*
 * Finds WalletRequest's tab strip and pager in a view tree, assigns them to its fields, and clears
 * them again in unbind. The one-argument constructor searches the activity's whole decor view.
 * unbind works once only: it nulls target, so a second call throws.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.controller.NonSwipeableViewPager;

/**
 * Binds WalletRequest's tabs and pager.
 */
public class WalletRequest_ViewBinding implements Unbinder {
  private WalletRequest target;

  @UiThread
  public WalletRequest_ViewBinding(WalletRequest target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletRequest_ViewBinding(WalletRequest target, View source) {
    this.target = target;

    // Throws if the layout has no tabLayout or the view has another type, naming the field in the
    // message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NonSwipeableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRequest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
