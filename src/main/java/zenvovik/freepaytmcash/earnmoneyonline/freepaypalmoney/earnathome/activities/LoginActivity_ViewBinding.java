/*
 * Fills the login form's four view fields from its layout and clears them again. unbind clears
 * target first, so a second call throws IllegalStateException.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;

/**
 * Binds the sign-in form.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every id in login_activity can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditText.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", EditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divMain = null;
    target.txtName = null;
    target.txtEmail = null;
    target.btnLogin = null;
  }
}
