/*
 * Binds the five annotated view fields of DailyCheckIn to views found by id and sets them back to
 * null on unbind. The one-argument constructor searches the activity's window decor view; the
 * two-argument one searches any root it is given.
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
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.controller.ExpandableHeightGridView;

public class DailyCheckIn_ViewBinding implements Unbinder {
  private DailyCheckIn target;

  @UiThread
  public DailyCheckIn_ViewBinding(DailyCheckIn target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyCheckIn_ViewBinding(DailyCheckIn target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, and the message
    // names the field.
    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.lblBalance = Utils.findRequiredViewAsType(source, R.id.lblBalance, "field 'lblBalance'", TextView.class);
    target.BindData = Utils.findRequiredViewAsType(source, R.id.BindData, "field 'BindData'", ExpandableHeightGridView.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyCheckIn target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer refers to its views once unbound.
    target.divMain = null;
    target.lblBalance = null;
    target.BindData = null;
    target.AdLinear = null;
    target.btnBanner = null;
  }
}
