/*
 * Hosts the redeem screen on its own page, using the wallet layout. After binding, it hands all of
 * its views to a Redeem object, which does the loading and display through FirstLoad. Up and back
 * both finish the activity.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.controller.HorizontalListView;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.Redeem;

/**
 * The redeem screen on its own, as the home screen opens it.
 */
public class RedeemActivity extends AppCompatActivity {
    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.lblBalance)
    TextView lblBalance;
    @BindView(R.id.BindDataPayTm)
    HorizontalListView BindDataPayTm;
    @BindView(R.id.BindDataPayPal)
    HorizontalListView BindDataPayPal;
    @BindView(R.id.divNativeAd)
    FrameLayout divNativeAd;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_fragment);
        ButterKnife.bind(this);
        // No toolbar is set here, so this uses the action bar supplied by the window's theme.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The Redeem instance is not stored in a field; this activity keeps only the views it
        // passed to it.
        new Redeem(this, divMain, lblBalance, BindDataPayTm, BindDataPayPal, divNativeAd, AdLinear, btnBanner).FirstLoad();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // finish runs before the default back handling, which closes the screen as well.
        finish();
        super.onBackPressed();
    }
}
