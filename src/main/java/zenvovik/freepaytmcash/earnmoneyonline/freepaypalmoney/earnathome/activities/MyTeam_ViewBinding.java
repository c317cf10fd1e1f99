/*
 * Looks up the team screen's toolbar, list, ad container and banner button in a view tree and
 * stores them in the matching MyTeam fields, then sets those fields back to null on unbind. The
 * one-argument constructor searches the activity window's decor view, so it must run after the
 * content view is set. Each lookup throws if the id is missing or the view has another type.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;

public class MyTeam_ViewBinding implements Unbinder {
  private MyTeam target;

  @UiThread
  public MyTeam_ViewBinding(MyTeam target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeam_ViewBinding(MyTeam target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.BindData = Utils.findRequiredViewAsType(source, R.id.BindData, "field 'BindData'", ListView.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeam target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.BindData = null;
    target.AdLinear = null;
    target.btnBanner = null;
  }
}
