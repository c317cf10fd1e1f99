/*
 * Fills the profile form's five view fields from its layout and clears them again. Each lookup
 * throws if its id is missing or is not of the expected type. unbind clears target first, so
 * calling it twice throws IllegalStateException.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;

/**
 * Binds the profile form.
 */
public class UserProfile_ViewBinding implements Unbinder {
  private UserProfile target;

  @UiThread
  public UserProfile_ViewBinding(UserProfile target) {
    // Uses the window's decor view as the root, so every id in user_profile can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserProfile_ViewBinding(UserProfile target, View source) {
    this.target = target;

    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.lblUsername = Utils.findRequiredViewAsType(source, R.id.lblUsername, "field 'lblUsername'", TextView.class);
    target.lblEmail = Utils.findRequiredViewAsType(source, R.id.lblEmail, "field 'lblEmail'", TextView.class);
    target.txtMobileNo = Utils.findRequiredViewAsType(source, R.id.txtMobileNo, "field 'txtMobileNo'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfile target = this.target;
    // A second unbind finds target already null and stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divMain = null;
    target.lblUsername = null;
    target.lblEmail = null;
    target.txtMobileNo = null;
    target.btnSave = null;
  }
}
