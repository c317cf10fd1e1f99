/*
 * Shows the saved referral code and lets the user copy it or share it. onCreate binds the views,
 * applies the font, loads a banner and a native ad, and fills the label from SaveData.
 * onViewClicked copies the code when the view is imgCopy; for any other view it opens a share
 * chooser with a prepared message. Up and back both finish the screen.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetServices;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.SaveData;

/**
 * Shows the user's referral code to copy or share with friends.
 */
public class ReferAndEarn extends AppCompatActivity {
    Context context;
    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.imgVerify)
    ImageView imgVerify;
    @BindView(R.id.lblReferralCode)
    TextView lblReferralCode;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.divNativeAd)
    FrameLayout divNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refer_and_earn);
        ButterKnife.bind(this);
        context = ReferAndEarn.this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        GetServices.SetLayoutFont(context, divMain);
        GetServices.BannerAD(context, AdLinear, SaveData.getBannerOne(context), btnBanner);
        GetServices.NativeAD(context, divNativeAd, SaveData.getNativeOne(context));
        // The code shown is the one SaveData holds, which LoginActivity stores after a successful
        // sign-in.
        lblReferralCode.setText(SaveData.getReferralCode(context));
    }

    /**
     * Branches only on the view id: imgCopy copies the label's text, and any other view opens a
     * share.
     */
    public void onViewClicked(View view) {
        GetServices.AnimationPopUp(view);
        if (view.getId() == R.id.imgCopy) {
            // Copies from the label, so the copied text is whatever text the label shows at that
            // moment.
            GetServices.CopyToClipboard(lblReferralCode, context);
        } else {
            // The store link is built from the running package name, so it always points to this
            // app's own listing.
            String shareMsg = "Hello Friends, " + getString(R.string.app_name) + " is Earning app with Rupee and Dollar Both and Also Earn with PayTm, PayPal Keep Share With Your Friend/Relative/AnyOne to Fast Earning. Thank You  \n Url : https://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n Referral Code : " + SaveData.getReferralCode(context);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            share.putExtra(Intent.EXTRA_TEXT, shareMsg);
            // The chooser lets the user pick an app for the plain-text message.
            startActivity(Intent.createChooser(share, "Share Via"));
        }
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
