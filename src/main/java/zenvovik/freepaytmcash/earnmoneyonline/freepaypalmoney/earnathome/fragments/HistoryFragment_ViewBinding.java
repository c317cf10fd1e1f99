/*
 * Ties HistoryFragment's list, ad container and banner button to views under the fragment's root
 * and releases them on unbind. The constructor needs the inflated view as its source. unbind nulls
 * the three fields and the stored target, so a second call throws.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  @UiThread
  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field when the id is missing or the view is not a
    // RecyclerView.
    target.BindData = Utils.findRequiredViewAsType(source, R.id.BindData, "field 'BindData'", RecyclerView.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
  }

  @Override
  @CallSuper public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BindData = null;
    target.AdLinear = null;
    target.btnBanner = null;
  }
}
