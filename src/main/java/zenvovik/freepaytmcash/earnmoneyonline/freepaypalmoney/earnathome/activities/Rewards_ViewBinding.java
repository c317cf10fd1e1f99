/*
 * Connects the Rewards screen's view fields to views found by id under a root view, and sends taps
 * on the spin image to the screen's onViewClicked method. The constructor fills every field and
 * attaches the listener. unbind nulls the fields, detaches the listener and may run only once per
 * binding.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.controller.SquareImageView;

public class Rewards_ViewBinding implements Unbinder {
    private Rewards target;

    /**
     * The spin image as found, kept apart from the typed field so unbind can still remove its
     * click listener.
     */
    private View imgSpinView;

    @UiThread
    public Rewards_ViewBinding(Rewards rewards) {
        // Searching from the window's decor view covers the whole activity layout.
        this(rewards, rewards.getWindow().getDecorView());
    }

    @UiThread
    public Rewards_ViewBinding(final Rewards target, View source) {
        this.target = target;

        target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
        target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
        target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
        target.imgGift = Utils.findRequiredViewAsType(source, R.id.imgGift, "field 'imgGift'", SquareImageView.class);
        // A required lookup throws, with the field named in its message, when the id is missing.
        // The view is fetched once and serves both as the typed field and as the click source.
        View view = Utils.findRequiredView(source, R.id.imgSpin, "field 'imgSpin' and method 'onViewClicked'");
        target.imgSpin = Utils.castView(view, R.id.imgSpin, "field 'imgSpin'", ImageView.class);
        imgSpinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Rewards target = this.target;
        // A null target marks a binding already cleared, so a second unbind fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.AdLinear = null;
        target.btnBanner = null;
        target.divMain = null;
        target.imgGift = null;
        target.imgSpin = null;

        imgSpinView.setOnClickListener(null);
        imgSpinView = null;
    }
}
