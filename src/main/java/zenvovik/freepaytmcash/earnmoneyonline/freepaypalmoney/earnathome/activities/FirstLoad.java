/*
 * Shows the saved balance on the home screen and opens one of eight other screens, one per button.
 * onCreate binds the views, applies the layout font, loads a banner with the saved first banner
 * id, and registers this activity as the click listener of the eight menu buttons. onResume reads
 * the balance from SaveData again each time the screen returns. onClick maps the tapped view to a
 * screen class, opens it through GetServices.NewIntent, and then requests an interstitial ad.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetServices;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.SaveData;

/**
 * The home screen: the balance, and a button for every other screen.
 */
public class FirstLoad extends AppCompatActivity implements View.OnClickListener {
    Context context;
    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.lblBalance)
    TextView lblBalance;
    @BindView(R.id.btnDailyCheckIn)
    Button btnDailyCheckIn;
    @BindView(R.id.btnSpin)
    Button btnSpin;
    @BindView(R.id.btnReferAndEarn)
    Button btnReferAndEarn;
    @BindView(R.id.btnVerifyAndEarn)
    Button btnVerifyAndEarn;
    @BindView(R.id.btnMyTeam)
    Button btnMyTeam;
    @BindView(R.id.btnNews)
    Button btnNews;
    @BindView(R.id.btnRedeem)
    Button btnRedeem;
    @BindView(R.id.btnProfile)
    Button btnProfile;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_load);
        // The annotated fields stay null until this bind call, so it must follow setContentView
        // and come before any use of them.
        ButterKnife.bind(this);
        // context must be set before the helper calls below, because each of them receives it.
        context = this;
        GetServices.SetLayoutFont(context, divMain);
        GetServices.BannerAD(context, AdLinear, SaveData.getBannerOne(context), btnBanner);
        // Only these eight buttons get this listener, so onClick never sees any other view.
        // btnBanner is handed to BannerAD instead.
        for (Button button : new Button[]{btnDailyCheckIn, btnSpin, btnReferAndEarn, btnVerifyAndEarn, btnMyTeam, btnNews, btnRedeem, btnProfile}) {
            button.setOnClickListener(this);
        }
    }

    /**
     * The other screens change the saved balance, so it is shown again on every return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        lblBalance.setText(SaveData.getBalance(context));
    }

    @Override
    public void onClick(View view) {
        GetServices.AnimationPopUp(view);
        // Every branch below assigns screen, so it is always set when it reaches NewIntent.
        Class<?> screen;
        if (view == btnDailyCheckIn) {
            screen = DailyCheckIn.class;
        } else if (view == btnSpin) {
            screen = Spinner.class;
        } else if (view == btnReferAndEarn) {
            screen = ReferAndEarn.class;
        } else if (view == btnVerifyAndEarn) {
            screen = VerifyAndEarn.class;
        } else if (view == btnMyTeam) {
            screen = MyTeam.class;
        } else if (view == btnNews) {
            screen = NewsActivity.class;
        } else if (view == btnRedeem) {
            screen = RedeemActivity.class;
        } else {
            // The earlier branches cover seven of the eight registered buttons, so this branch is
            // reached only for btnProfile.
            screen = EarningProfile.class;
        }
        GetServices.NewIntent(context, screen, false);
        // Every menu tap, whichever screen it opens, ends with this interstitial request.
        GetServices.ShowInterstitialAd1(context);
    }
}
