/*
 * Wires ReferAndEarn to its layout. Six views are looked up and stored in the activity's fields.
 * The copy icon and the share button get click listeners, and both call target.onViewClicked with
 * the view that was tapped. The two clickable views are kept in this object, not in the activity,
 * so unbind can remove their listeners as well as null the fields. The one-argument constructor
 * searches the window's decor view and needs the content view set first.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;

public class ReferAndEarn_ViewBinding implements Unbinder {
  private ReferAndEarn target;

  /**
   * Held only so unbind can detach the listener from the copy icon.
   */
  private View imgCopyView;

  private View btnShareNowView;

  @UiThread
  public ReferAndEarn_ViewBinding(ReferAndEarn target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferAndEarn_ViewBinding(final ReferAndEarn target, View source) {
    this.target = target;

    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.imgVerify = Utils.findRequiredViewAsType(source, R.id.imgVerify, "field 'imgVerify'", ImageView.class);
    target.lblReferralCode = Utils.findRequiredViewAsType(source, R.id.lblReferralCode, "field 'lblReferralCode'", TextView.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    target.divNativeAd = Utils.findRequiredViewAsType(source, R.id.divNativeAd, "field 'divNativeAd'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgCopy, "method 'onViewClicked'");
    imgCopyView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // This uses the final constructor parameter, not this.target, so the listener would still
        // reach the activity after unbind; that is why unbind removes it.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShareNow, "method 'onViewClicked'");
    btnShareNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferAndEarn target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divMain = null;
    target.imgVerify = null;
    target.lblReferralCode = null;
    target.AdLinear = null;
    target.btnBanner = null;
    target.divNativeAd = null;

    // Listeners are removed before the references are dropped, since the views cannot be reached
    // once these fields are null.
    imgCopyView.setOnClickListener(null);
    imgCopyView = null;
    btnShareNowView.setOnClickListener(null);
    btnShareNowView = null;
  }
}
