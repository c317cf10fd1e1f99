/*
 * Static helpers shared by the screens, plus every server endpoint address built from one base.
 * The class keeps static state shared across screens: one progress dialog, one offline dialog, the
 * loaded font and two interstitials. Because of this, showing and hiding are coordinated app-wide:
 * showProgressDialog does nothing while a dialog is up, and hideProgressDialog must run before the
 * next one can appear. Ad views are created hidden by LoadAdView and changed only from their load
 * callbacks. An interstitial must be loaded through GetInterstitialAd1 before ShowInterstitialAd1
 * can show it.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's addresses and the helpers every screen shares: permission, network, messages,
 * screen changes, fonts and ads.
 */
public class GetServices {

    /**
     * The server's address: the replacement server on this machine.
     */
    public static final String ServerUrl = "http://localhost:8086/api/";

    /**
     * Each endpoint is ServerUrl with a path appended, so changing ServerUrl moves all of them
     * together.
     */
    public static final String Login = ServerUrl + "login";
    public static final String UpdateProfile = ServerUrl + "update_profile";
    public static final String GetUserData = ServerUrl + "user_data";
    public static final String DailyCheckIn = ServerUrl + "daily_checkin";
    public static final String DailyCheckInCredit = ServerUrl + "daily_checkin_credit";
    public static final String GetNotifications = ServerUrl + "notifications";
    public static final String RedeemPlans = ServerUrl + "redeem_plans";
    public static final String RedeemRequest = ServerUrl + "redeem";
    public static final String UserRedeemHistory = ServerUrl + "redeem_history";
    public static final String VerifyReferral = ServerUrl + "verify_referral";
    public static final String MyTeam = ServerUrl + "my_team";
    public static final String SpinData = ServerUrl + "spin_data";
    public static final String Spin = ServerUrl + "spin";

    /**
     * Shared by every screen; only one progress dialog is tracked at a time.
     */
    static ProgressDialog progressDialog;
    /**
     * The single offline dialog. It is kept so that repeated checks don't stack dialogs and a
     * later check made while online can close it.
     */
    static AlertDialog networkDialog;
    /**
     * Loaded from assets on first use and then reused for the life of the process.
     */
    static Typeface customFont;
    /**
     * Set by GetInterstitialAd1 and GetInterstitialAd2 respectively.
     */
    static InterstitialAd interstitialAd1;
    static InterstitialAd interstitialAd2;

    public static boolean Permissions_READ_PHONE_STATE(Context context) {
        // True only when READ_PHONE_STATE is granted, which GetAllIMEI needs in order to read
        // IMEIs.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The answer comes to the activity's onRequestPermissionsResult with request code 200.
     */
    public static void Request_READ_PHONE_STATE(Activity activity) {
        // The request code 200 is the value the activity must match in its result callback.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 200);
    }

    /**
     * The permission was refused for good: only the app's settings page can grant it now.
     */
    public static void Request_DontAskMeAgain(final Context context, final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable and with only one button, so SETTINGS is the only way to close the
        // dialog.
        builder.setCancelable(false);
        builder.setTitle("Permission Required");
        builder.setMessage("Please allow the phone permission in the app settings to go on.");
        builder.setPositiveButton("SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
                activity.startActivity(intent);
                // The calling activity finishes once settings open, so coming back from settings
                // does not return to it.
                activity.finish();
            }
        });
        builder.show();
    }

    /**
     * The device's IMEIs, comma separated; empty when the device does not give them.
     */
    @SuppressLint("MissingPermission")
    public static String GetAllIMEI(Context context) {
        List<String> AllIMEI = new ArrayList<>();
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getPhoneCount gives the number of SIM slots (2 on a dual-SIM device, for example),
            // and each slot's IMEI is read in turn.
            for (int i = 0; i < telephonyManager.getPhoneCount(); i++) {
                String imei = telephonyManager.getImei(i);
                // Slots with no IMEI are skipped, so the joined string contains no empty entries.
                if (imei != null) {
                    AllIMEI.add(imei);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Two IMEIs a and b give "a,b"; none gives an empty string.
        return TextUtils.join(",", AllIMEI);
    }

    public static boolean GetNetworkStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null info, which counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * Like GetNetworkStatus, and while offline one dialog says so; it closes when the network is
     * back.
     */
    public static boolean GetNetworkStatusWithDialog(Context context) {
        boolean status = GetNetworkStatus(context);
        if (status) {
            // Online: any offline dialog still open from an earlier check is closed.
            if (networkDialog != null && networkDialog.isShowing()) {
                networkDialog.dismiss();
            }
        } else if (networkDialog == null || !networkDialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("No Internet Connection");
            builder.setMessage("Please check your internet connection");
            // With a null listener, OK just closes the dialog.
            builder.setPositiveButton("OK", null);
            networkDialog = builder.show();
        }
        return status;
    }

    public static void ShowMessageInternet(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void ShowToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showProgressDialog(Context context) {
        // A call made while a dialog is already showing returns early, so overlapping loads share
        // one dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        // Not cancelable, so only hideProgressDialog can close it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgressDialog() {
        // Any error while dismissing is logged and ignored.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when dismiss failed, so the next showProgressDialog always builds a new
        // dialog.
        progressDialog = null;
    }

    /**
     * Opens the screen. With IsNewTask the back stack is cleared, so the screen becomes the new
     * start: back leaves the app instead of returning to the screen that opened it.
     */
    public static void NewIntent(Context context, Class<?> cls, boolean IsNewTask) {
        Intent intent = new Intent(context, cls);
        if (IsNewTask) {
            // NEW_TASK together with CLEAR_TASK empties the task before the screen starts, leaving
            // it as the only activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the screen on top of a cleared stack, as after a logout.
     */
    public static void NewIntentClearTop(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // With these flags the task is emptied and the screen becomes its only activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static Typeface CustomFont(Context context) {
        // The first Typeface made from the asset is cached, so later calls don't load the file
        // again.
        if (customFont == null) {
            customFont = Typeface.createFromAsset(context.getAssets(), "fonts/AppFont.ttf");
        }
        return customFont;
    }

    /**
     * Gives every text in the layout, at any depth, the app's font, keeping its style.
     */
    public static void SetLayoutFont(Context context, ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof TextView) {
                TextView text = (TextView) child;
                // A view with no typeface gets NORMAL; otherwise its bold or italic style carries
                // over to the new font. Buttons and EditTexts are TextViews, so they change too.
                text.setTypeface(CustomFont(context), text.getTypeface() == null ? Typeface.NORMAL : text.getTypeface().getStyle());
            } else if (child instanceof ViewGroup) {
                // Recursion reaches nested layouts. Views that are neither a TextView nor a
                // ViewGroup are left unchanged.
                SetLayoutFont(context, (ViewGroup) child);
            }
        }
    }

    public static void AnimationPopUp(View view) {
        // Grows the view from 80% to full size around its center, over the 200 ms set below.
        ScaleAnimation animation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        view.startAnimation(animation);
    }

    public static void CopyToClipboard(TextView text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label is what the clipboard shows for the clip; the copied text is whatever the view
        // currently holds.
        clipboard.setPrimaryClip(ClipData.newPlainText("Referral Code", text.getText().toString()));
        ShowToast(context, "Copied");
    }

    /**
     * A banner for the key; btnBanner stands in its place until one is loaded.
     */
    public static void BannerAD(Context context, LinearLayout AdLinear, String key, final Button btnBanner) {
        // The fallback button is shown at once, before the ad request goes out.
        btnBanner.setVisibility(View.VISIBLE);
        final AdView adView = LoadAdView(context, AdSize.BANNER, key);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Once loaded, the button gives way to the banner, which LoadAdView created
                // hidden.
                btnBanner.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On a failed load the button is shown, or stays shown.
                btnBanner.setVisibility(View.VISIBLE);
            }
        });
        AdLinear.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The native-ad slot: shown only while an ad for the key is loaded.
     */
    public static void NativeAD(Context context, final FrameLayout divNativeAd, String key) {
        // The slot is hidden before loading starts and stays hidden unless an ad for the key
        // loads.
        divNativeAd.setVisibility(View.GONE);
        AdView adView = LoadAdView(context, AdSize.MEDIUM_RECTANGLE, key);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                divNativeAd.setVisibility(View.VISIBLE);
            }
        });
        divNativeAd.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Each ad view starts hidden with the given size and unit key; the caller decides when to show
     * it.
     */
    static AdView LoadAdView(Context context, AdSize size, String key) {
        AdView adView = new AdView(context);
        adView.setAdSize(size);
        adView.setAdUnitId(key);
        adView.setVisibility(View.GONE);
        return adView;
    }

    public static void GetInterstitialAd1(Context context, InterstitialAd interstitialAd) {
        // Each call replaces the stored interstitial with the one passed in, after loading it with
        // the first interstitial key.
        interstitialAd1 = LoadInterstitial(interstitialAd, SaveData.getInterstitialOne(context));
    }

    public static void GetInterstitialAd2(Context context, InterstitialAd interstitialAd) {
        interstitialAd2 = LoadInterstitial(interstitialAd, SaveData.getInterstitialTwo(context));
    }

    static InterstitialAd LoadInterstitial(InterstitialAd interstitialAd, String key) {
        // The unit id must be set before loadAd. The same object that was passed in is returned
        // and stored.
        interstitialAd.setAdUnitId(key);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        return interstitialAd;
    }

    /**
     * Shows the first interstitial when one is ready, and loads the next one either way.
     */
    public static void ShowInterstitialAd1(Context context) {
        // An ad that is still loading, or was never loaded, is skipped without waiting.
        if (interstitialAd1 != null && interstitialAd1.isLoaded()) {
            interstitialAd1.show();
        }
        // A new InterstitialAd starts loading after every call, whether or not one was shown, so a
        // later call may find one ready.
        GetInterstitialAd1(context, new InterstitialAd(context));
    }

    public static void VideoAd(Context context) {
        // Loads the rewarded video for the first video key into the shared rewarded instance;
        // showing it happens elsewhere.
        MobileAds.getRewardedVideoAdInstance(context).loadAd(SaveData.getVideoOne(context), new AdRequest.Builder().build());
    }
}
