/*
 * Binds the thirteen annotated view fields of EarningProfile, its toolbar among them, to views
 * found by id, and sets them back to null on unbind. The one-argument constructor uses the
 * activity's window decor view as the root for every lookup, so the content view must already be
 * set. The two-argument constructor searches whatever root it is given.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;

public class EarningProfile_ViewBinding implements Unbinder {
  private EarningProfile target;

  @UiThread
  public EarningProfile_ViewBinding(EarningProfile target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarningProfile_ViewBinding(EarningProfile target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the root or the view is not of the expected
    // class, and the message names the field.
    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.lblUsername = Utils.findRequiredViewAsType(source, R.id.lblUsername, "field 'lblUsername'", TextView.class);
    target.lblEmail = Utils.findRequiredViewAsType(source, R.id.lblEmail, "field 'lblEmail'", TextView.class);
    target.lblMobileNo = Utils.findRequiredViewAsType(source, R.id.lblMobileNo, "field 'lblMobileNo'", TextView.class);
    target.btnRedeem = Utils.findRequiredViewAsType(source, R.id.btnRedeem, "field 'btnRedeem'", Button.class);
    target.lblBalance = Utils.findRequiredViewAsType(source, R.id.lblBalance, "field 'lblBalance'", TextView.class);
    target.lblReferralCode = Utils.findRequiredViewAsType(source, R.id.lblReferralCode, "field 'lblReferralCode'", TextView.class);
    target.imgCopy = Utils.findRequiredViewAsType(source, R.id.imgCopy, "field 'imgCopy'", ImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", ImageView.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningProfile target = this.target;
    // Unbinding twice throws, since the first call sets target to null; @CallSuper requires any
    // overriding method to call this one as well.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, so the activity no longer holds its views after unbinding.
    target.divMain = null;
    target.toolbar = null;
    target.imgProfile = null;
    target.lblUsername = null;
    target.lblEmail = null;
    target.lblMobileNo = null;
    target.btnRedeem = null;
    target.lblBalance = null;
    target.lblReferralCode = null;
    target.imgCopy = null;
    target.imgShare = null;
    target.AdLinear = null;
    target.btnBanner = null;
  }
}
