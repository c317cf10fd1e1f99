/*
 * Looks up the splash screen's logo image and version label by id and assigns them to its fields,
 * then nulls both fields when unbound. Unbinding twice throws.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.controller.SquareImageView;

public class SplashScreen_ViewBinding implements Unbinder {
    private SplashScreen target;

    @UiThread
    public SplashScreen_ViewBinding(SplashScreen splashScreen) {
        // Searching from the activity's decor view finds the ids anywhere in the window.
        this(splashScreen, splashScreen.getWindow().getDecorView());
    }

    @UiThread
    public SplashScreen_ViewBinding(SplashScreen target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view is of another type.
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", SquareImageView.class);
        target.lblVersion = Utils.findRequiredViewAsType(source, R.id.lblVersion, "field 'lblVersion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashScreen target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first is what makes a repeated unbind reach the exception above.
        this.target = null;

        target.imgLogo = null;
        target.lblVersion = null;
    }
}
