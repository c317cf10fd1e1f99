/*
 * Connects the Spinner screen's view fields, including the wheel and the native ad container, to
 * views looked up by id under a root view, and clears them again when unbound. Each lookup is
 * required, so a layout lacking any of the eight ids makes construction throw instead of leaving a
 * field null.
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
import butterknife.internal.Utils;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.spinner.WheelView;

public class Spinner_ViewBinding implements Unbinder {
    private Spinner target;

    @UiThread
    public Spinner_ViewBinding(Spinner spinner) {
        // Passing the window's decor view means the ids are searched over the whole activity
        // content.
        this(spinner, spinner.getWindow().getDecorView());
    }

    @UiThread
    public Spinner_ViewBinding(Spinner target, View source) {
        this.target = target;

        target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
        target.lblBalance = Utils.findRequiredViewAsType(source, R.id.lblBalance, "field 'lblBalance'", TextView.class);
        target.lblComplete = Utils.findRequiredViewAsType(source, R.id.lblComplete, "field 'lblComplete'", TextView.class);
        target.myWheel = Utils.findRequiredViewAsType(source, R.id.myWheel, "field 'myWheel'", WheelView.class);
        target.imgCenter = Utils.findRequiredViewAsType(source, R.id.imgCenter, "field 'imgCenter'", ImageView.class);
        target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
        target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
        target.divNativeAd = Utils.findRequiredViewAsType(source, R.id.divNativeAd, "field 'divNativeAd'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Spinner target = this.target;
        // A null target marks a binding that was already unbound, so a second unbind call fails
        // rather than silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, and the local copy keeps the fields reachable
        // for the lines below.
        this.target = null;

        target.divMain = null;
        target.lblBalance = null;
        target.lblComplete = null;
        target.myWheel = null;
        target.imgCenter = null;
        target.AdLinear = null;
        target.btnBanner = null;
        target.divNativeAd = null;
    }
}
