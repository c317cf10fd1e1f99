/*
 * Fills the home screen's twelve view fields from its layout and clears them again. The
 * one-argument constructor searches from the activity window's decor view, and the two-argument
 * constructor searches from any root it is given. Each lookup throws if its id is missing or is
 * not of the expected type. unbind nulls target before it clears the fields, so a second call to
 * unbind throws.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;

/**
 * Binds the home screen's balance, its buttons and the banner.
 */
public class FirstLoad_ViewBinding implements Unbinder {
  private FirstLoad target;

  @UiThread
  public FirstLoad_ViewBinding(FirstLoad target) {
    // The decor view is the window's root, so every id in first_load can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstLoad_ViewBinding(FirstLoad target, View source) {
    this.target = target;

    // The quoted field name appears only in the error that is thrown when this view cannot be
    // found or has the wrong type.
    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.lblBalance = Utils.findRequiredViewAsType(source, R.id.lblBalance, "field 'lblBalance'", TextView.class);
    target.btnDailyCheckIn = Utils.findRequiredViewAsType(source, R.id.btnDailyCheckIn, "field 'btnDailyCheckIn'", Button.class);
    target.btnSpin = Utils.findRequiredViewAsType(source, R.id.btnSpin, "field 'btnSpin'", Button.class);
    target.btnReferAndEarn = Utils.findRequiredViewAsType(source, R.id.btnReferAndEarn, "field 'btnReferAndEarn'", Button.class);
    target.btnVerifyAndEarn = Utils.findRequiredViewAsType(source, R.id.btnVerifyAndEarn, "field 'btnVerifyAndEarn'", Button.class);
    target.btnMyTeam = Utils.findRequiredViewAsType(source, R.id.btnMyTeam, "field 'btnMyTeam'", Button.class);
    target.btnNews = Utils.findRequiredViewAsType(source, R.id.btnNews, "field 'btnNews'", Button.class);
    target.btnRedeem = Utils.findRequiredViewAsType(source, R.id.btnRedeem, "field 'btnRedeem'", Button.class);
    target.btnProfile = Utils.findRequiredViewAsType(source, R.id.btnProfile, "field 'btnProfile'", Button.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstLoad target = this.target;
    // A second unbind finds target already null and stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divMain = null;
    target.lblBalance = null;
    target.btnDailyCheckIn = null;
    target.btnSpin = null;
    target.btnReferAndEarn = null;
    target.btnVerifyAndEarn = null;
    target.btnMyTeam = null;
    target.btnNews = null;
    target.btnRedeem = null;
    target.btnProfile = null;
    target.AdLinear = null;
    target.btnBanner = null;
  }
}
