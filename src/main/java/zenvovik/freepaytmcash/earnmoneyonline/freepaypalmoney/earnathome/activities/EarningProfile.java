/*
 * Shows the user's profile from values cached in SaveData, with actions to open the wallet request
 * screen, copy or share the referral code, and log out. onCreate binds the views and calls
 * FirstLoad. FirstLoad fills the labels, registers this activity as click listener for the three
 * action views and prepares the share text. The logout menu item opens a dialog; its confirming
 * button clears the cached data, drops the news topic subscription and restarts at the login
 * screen.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.messaging.FirebaseMessaging;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.MyApplication;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetServices;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.SaveData;

public class EarningProfile extends AppCompatActivity implements View.OnClickListener {
    Context context;
    /**
     * Built in FirstLoad from the app name, package name and the referral code cached at that
     * moment; a later change to the code is not picked up until FirstLoad runs again.
     */
    String shareMsg;
    /**
     * Rebuilt on each logout prompt.
     */
    AlertDialog.Builder builder;
    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgProfile)
    ImageView imgProfile;
    @BindView(R.id.lblUsername)
    TextView lblUsername;
    @BindView(R.id.lblEmail)
    TextView lblEmail;
    @BindView(R.id.lblMobileNo)
    TextView lblMobileNo;
    @BindView(R.id.btnRedeem)
    Button btnRedeem;
    @BindView(R.id.lblBalance)
    TextView lblBalance;
    @BindView(R.id.lblReferralCode)
    TextView lblReferralCode;
    @BindView(R.id.imgCopy)
    ImageView imgCopy;
    @BindView(R.id.imgShare)
    ImageView imgShare;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.earning_profile);
        ButterKnife.bind(this);
        context = EarningProfile.this;
        // The toolbar becomes the action bar here, so the up arrow enabled on the next line
        // appears on it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        GetServices.SetLayoutFont(context, divMain);
        GetServices.BannerAD(context, AdLinear,SaveData.getBannerOne(context),btnBanner);
        FirstLoad();
    }

    public void FirstLoad() {
        // Loads the cached photo url into the image view cropped to a circle, with Glide choosing
        // the disk cache strategy automatically.
        Glide.with(context).load(SaveData.getPhotoUrl(context)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC).circleCrop()).into(imgProfile);
        lblUsername.setText(SaveData.getName(context));
        lblEmail.setText(SaveData.getEmail(context));
        lblMobileNo.setText(SaveData.getMobileNo(context));
        lblBalance.setText(SaveData.getBalance(context));
        lblReferralCode.setText(SaveData.getReferralCode(context));
        btnRedeem.setOnClickListener(this);
        imgCopy.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        shareMsg = "Hello Friends, "+getString(R.string.app_name)+" is Earning app with Rupee and Dollar Both and Also Earn with PayTm, PayPal Keep Share With Your Friend/Relative/AnyOne to Fast Earning. Thank You  \n Url : https://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n Referral Code : " + SaveData.getReferralCode(context);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Only the logout item is consumed here; every other item falls through to the default
            // handling.
            case R.id.menuLogout:
                PopupLogout();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void PopupLogout() {
        builder = new AlertDialog.Builder(context, R.style.AppThemeDialog);
        // Not cancelable, so the back key or a tap outside does not close it; the user must press
        // one of the buttons.
        builder.setCancelable(false);
        TextView myMsg = new TextView(context);
        myMsg.setText(getString(R.string.app_name));
        myMsg.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        myMsg.setPadding(0, 40, 0, 40);
        myMsg.setTextSize(20);
        myMsg.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        myMsg.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        builder.setCustomTitle(myMsg);
        builder.setMessage("Are You Sure You Want To Logout");
        // "No" sits on the positive button with no listener, so it only dismisses the dialog;
        // "Yes" is on the neutral button.
        builder.setPositiveButton("No", null);
        builder.setNeutralButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                SaveData.ClearData(context);
                // The topic name is the app name with spaces removed plus "News"; for example, "My
                // App" gives "MyAppNews".
                FirebaseMessaging.getInstance().unsubscribeFromTopic(getString(R.string.app_name).replace(" ", "") + "News");
                MyApplication.GetToken();
                // Finishes this screen, then opens the login screen with clear-top and fades
                // between the two.
                finish();
                GetServices.NewIntentClearTop(context, LoginActivity.class);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        builder.show();
    }

    @Override
    public void onClick(View view) {
        // The pop-up animation plays for whichever registered view was clicked before its action
        // runs; the three views are distinct, so at most one branch below runs.
        GetServices.AnimationPopUp(view);
        if (view == btnRedeem) {
            GetServices.NewIntent(context, WalletRequest.class, false);
            GetServices.ShowInterstitialAd1(context);
        }
        if (view == imgCopy) {
            GetServices.CopyToClipboard(lblReferralCode, context);
        }
        if (view == imgShare) {
            // The message goes out as plain text with the app name as subject, and the chooser
            // lets the user pick the receiving app each time.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            share.putExtra(Intent.EXTRA_TEXT, shareMsg);
            startActivity(Intent.createChooser(share, "Share Via"));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed, which finishes this screen before the default
        // up handling runs.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
