/*
 * Connects the VerifyAndEarn screen's fields to its views and later clears them. A constructor
 * looks up seven views by id, checks each view's type and stores it on the target. unbind nulls
 * the same seven fields and drops the target, so each binding can be released only once.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;

public class VerifyAndEarn_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind. Null afterwards, which marks the binding as cleared.
   */
  private VerifyAndEarn target;

  @UiThread
  public VerifyAndEarn_ViewBinding(VerifyAndEarn target) {
    // With no source given, the lookups run against the window's decor view, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyAndEarn_ViewBinding(VerifyAndEarn target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so one bad id stops construction.
    target.imgVerify = Utils.findRequiredViewAsType(source, R.id.imgVerify, "field 'imgVerify'", ImageView.class);
    target.txtEnterCode = Utils.findRequiredViewAsType(source, R.id.txtEnterCode, "field 'txtEnterCode'", EditText.class);
    target.btnVerify = Utils.findRequiredViewAsType(source, R.id.btnVerify, "field 'btnVerify'", Button.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.divNativeAd = Utils.findRequiredViewAsType(source, R.id.divNativeAd, "field 'divNativeAd'", FrameLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    VerifyAndEarn target = this.target;
    // Only a repeated unbind finds the target null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgVerify = null;
    target.txtEnterCode = null;
    target.btnVerify = null;
    target.AdLinear = null;
    target.btnBanner = null;
    target.divMain = null;
    target.divNativeAd = null;
  }
}
