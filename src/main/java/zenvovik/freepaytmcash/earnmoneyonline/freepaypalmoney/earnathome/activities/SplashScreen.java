/*
 * Runs the launch screen. It shows the logo and version name, makes sure the phone-state
 * permission is granted and the network is up, then sends a signed-out user to login or posts the
 * package name to the user-data service. A successful reply stores balances, links, the referral
 * code and ad keys, then opens an update dialog, the profile screen or FirstLoad. Retries share
 * one Handler that onDestroy empties. The reply kept in Response is read later by the dialog's
 * buttons.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.MyApplication;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.controller.SquareImageView;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model.G_Banner;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model.G_Fullscreen;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model.G_Native;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model.G_Video;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model.MyPrm;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model.UserResponse;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.EnclosedData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetServices;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.SaveData;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends AppCompatActivity {

    Context context;
    Activity activity;
    /**
     * Shared by GetInternet, GetNet, the request failure callbacks and runnable. onDestroy removes
     * its pending callbacks, which ends these retry loops.
     */
    Handler handler;
    @BindView(R.id.imgLogo)
    SquareImageView imgLogo;
    @BindView(R.id.lblVersion)
    TextView lblVersion;
    EnclosedData mcrypt;
    /**
     * Set only on a successful reply whose flag is true, before any update dialog is built,
     * because the dialog's buttons read it.
     */
    UserResponse Response;

    static {
        // Runs when the class is initialised, so the native method is available before onCreate
        // can reach stringFromJNI. A missing library makes the class fail to load.
        System.loadLibrary("native-lib");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);

        context = this;
        activity = this;
        handler = new Handler();
        mcrypt = new EnclosedData();
        Glide.with(context).load(R.drawable.logo).into(imgLogo);

        // A missing package entry only leaves the version label unset; the screen carries on.
        try {
            PackageManager manager = getPackageManager();
            String appName = getPackageName();
            PackageInfo info = manager.getPackageInfo(appName, 0);
            String versionName = info.versionName;
            lblVersion.setText("Version : "+versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Without the permission nothing loads here; the flow resumes in
        // onRequestPermissionsResult. A signed-in user loads at once, anyone else waits the
        // two-second delay in FirstLoad.
        if (!GetServices.Permissions_READ_PHONE_STATE(context)) {
            GetServices.Request_READ_PHONE_STATE(activity);
        } else {
            if(SaveData.getLogin(context)){
                LoadData();
            }else{
                FirstLoad();
            }
        }

    }

    public void FirstLoad() {
        // A new Handler is used here rather than the shared one, so onDestroy does not cancel this
        // delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The permission is checked again because it may have changed during the two
                // seconds.
                if (!GetServices.Permissions_READ_PHONE_STATE(context)) {
                    GetServices.Request_READ_PHONE_STATE(activity);
                } else {
                    LoadData();
                }
            }
        }, 2000);
    }

    public void LoadData() {
        // Reading the device identifiers needs the phone-state permission, which each caller
        // checks before calling this method.
        MyApplication.All_IMEI = GetServices.GetAllIMEI(context);
        if (GetServices.GetNetworkStatus(context)) {
            if (SaveData.getLogin(context)) {
                SplashUser();
            } else {
                // A signed-out user goes to login with no request made; finishing first keeps back
                // from login from returning here.
                finish();
                GetServices.NewIntent(context, LoginActivity.class, false);
            }
        } else {
            GetServices.ShowMessageInternet(context, "Please check your internet connection");
            // Starts the 500 ms polling loop, which re-enters LoadData through the same permission
            // check once the network returns.
            GetInternet();
        }
    }

    /**
     * Polls every 500 ms and reschedules itself until a connection returns or the screen is
     * destroyed.
     */
    public void GetInternet() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!GetServices.GetNetworkStatus(context)) {
                    GetInternet();
                } else {

                    if (!GetServices.Permissions_READ_PHONE_STATE(context)) {
                        GetServices.Request_READ_PHONE_STATE(activity);
                    } else {
                        LoadData();
                    }
                }
            }
        }, 500);
    }

    public void SplashUser() {
        // With no connection the request is skipped and runnable waits, calling this method again
        // once online.
        if (GetServices.GetNetworkStatus(context)) {
            JSONObject postData = new JSONObject();
            // request parameter names are supplied by the native library
            String strJson = stringFromJNI();
            Gson gson = new Gson();
            // The native string is parsed as JSON into MyPrm. Only its first entry is used, as the
            // body key: for a first entry K the body is {"K":"<package name>"}.
            List<String> myPrm = gson.fromJson(strJson, MyPrm.class).getMyPrm();

            StringEntity entity = null;
            try {
                postData.put(myPrm.get(0), context.getPackageName());
                entity = new StringEntity(postData.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The post is asynchronous; this method returns at once, and the callbacks below
            // decide the next screen.
            GetData.GetClient(context, true).post(context, GetServices.GetUserData, entity, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    // A null body does nothing: no retry and no navigation, so the splash stays
                    // shown.
                    if (response != null) {
                        try {

                            // A false flag means the server refused the user. Its message is shown
                            // and login opens, without finishing this screen.
                            if (response.getBoolean("flag")) {

                                Response = gson.fromJson(response.toString(), UserResponse.class);

                                // Values are stored as strings by appending an empty string. The
                                // two URLs are mapped to an empty string when null, where plain
                                // concatenation would store the text null.
                                SaveData.setBalance(context, Response.getData().getUser().getFinalBalance() + "");
                                SaveData.setTelegramLink(context, (Response.getData().getUser().getTelegramUrl() == null ? "" : Response.getData().getUser().getTelegramUrl()) + "");
                                SaveData.setTelegramCoin(context, Response.getData().getUser().getTelegramCoin() + "");
                                SaveData.setYoutubeLink(context, (Response.getData().getUser().getYoutubeUrl() == null ? "" : Response.getData().getUser().getYoutubeUrl()) + "");
                                SaveData.setYoutubeCoin(context, Response.getData().getUser().getYoutubeCoin() + "");

                                SaveData.setMobileAds(context, Response.getData().getGoogleAppId() + "");
                                SaveData.setRs(context, Response.getData().getUser().getRs() + "");
                                SaveData.setDoller(context, Response.getData().getUser().getDoller() + "");
                                SaveData.setReferralCode(context, Response.getData().getUser().getReferralCode());

                                // Only the first two keys of each ad list are kept. A list of one
                                // fills only slot One; a list of three stores the first two and
                                // ignores the third. A null or empty list leaves the stored keys
                                // as they were.
                                List<G_Banner> lstBanner = Response.getData().getGBanner();
                                if (lstBanner != null) {
                                    if (lstBanner.size() > 0) {
                                        SaveData.setBannerOne(context, lstBanner.get(0).getKey());
                                    }
                                    if (lstBanner.size() >= 2) {
                                        SaveData.setBannerTwo(context, lstBanner.get(1).getKey());
                                    }
                                }

                                List<G_Fullscreen> lstFullscreen = Response.getData().getGInterstitial();
                                if (lstFullscreen != null) {
                                    if (lstFullscreen.size() > 0) {
                                        SaveData.setInterstitialOne(context, lstFullscreen.get(0).getKey());
                                        // Each interstitial key is saved before its GetServices
                                        // call, and each call gets a new InterstitialAd.
                                        GetServices.GetInterstitialAd1(context, new InterstitialAd(context));
                                    }
                                    if (lstFullscreen.size() >= 2) {
                                        SaveData.setInterstitialTwo(context, lstFullscreen.get(1).getKey());
                                        GetServices.GetInterstitialAd2(context, new InterstitialAd(context));
                                    }
                                }

                                List<G_Video> lstVideo = Response.getData().getGVideo();
                                if (lstVideo != null) {
                                    if (lstVideo.size() > 0) {
                                        SaveData.setVideoOne(context, lstVideo.get(0).getKey());
                                        // VideoAd runs only when at least one video key arrived;
                                        // the second key is stored with no matching call.
                                        GetServices.VideoAd(context);
                                    }
                                    if (lstVideo.size() >= 2) {
                                        SaveData.setVideoTwo(context, lstVideo.get(1).getKey());
                                    }
                                }

                                List<G_Native> lstNative = Response.getData().getGNative();
                                if (lstNative != null) {
                                    if (lstNative.size() > 0) {
                                        SaveData.setNativeOne(context, lstNative.get(0).getKey());
                                    }
                                    if (lstNative.size() >= 2) {
                                        SaveData.setNativeTwo(context, lstNative.get(1).getKey());
                                    }
                                }

                                MyApplication.IsGetData = true;

                                // The server version code is compared with the fixed value 8, and
                                // a greater code shows the update dialog. With the hard-update
                                // flag set, the dialog is type 1 and offers only UPDATE. Without
                                // it, the dialog is type 2 and gets a cancel button.
                                if (Response.getData().getPackage().getHardUpdate()) {
                                    // Example: a server version code of 9 shows the dialog; 8 or
                                    // less continues as if no update existed.
                                    if (8 < Response.getData().getPackage().getVersionCode().intValue()) {
                                        DisplayAlertMessage(1);
                                    } else {

                                        // A null mobile number sends the user to the profile
                                        // screen first, otherwise FirstLoad opens. The same choice
                                        // is repeated in the branch below and behind the CANCEL
                                        // button.
                                        if (Response.getData().getUser().getMobileNo() == null) {
                                            finish();
                                            GetServices.NewIntent(context, UserProfile.class, true);
                                        } else {
                                            finish();
                                            GetServices.NewIntent(context, FirstLoad.class, true);
                                        }
                                    }
                                } else {
                                    if (8 < Response.getData().getPackage().getVersionCode().intValue()) {
                                        DisplayAlertMessage(2);
                                    } else if (Response.getData().getUser().getMobileNo() == null) {
                                        finish();
                                        GetServices.NewIntent(context, UserProfile.class, true);
                                    } else {
                                        finish();
                                        GetServices.NewIntent(context, FirstLoad.class, true);
                                    }
                                }
                            } else {
                                GetServices.ShowToast(context, response.getString("message"));
                                GetServices.NewIntent(context, LoginActivity.class, true);
                            }
                        } catch (JSONException e) {
                            // A missing or mistyped field ends the handler with only a logged
                            // trace, and no retry is scheduled.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // Any failure retries the whole request through runnable after 500 ms, until
                    // the screen is destroyed.
                    handler.postDelayed(runnable, 500);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    // The same retry for failures whose body could not be read as JSON.
                    handler.postDelayed(runnable, 500);
                }
            });

        } else {
            GetNet();
        }
    }

    public void GetNet() {
        // Called when SplashUser finds no network; waiting passes to runnable.
        handler.postDelayed(runnable, 500);
    }

    /**
     * Reposts itself every 500 ms until a connection is seen, then repeats the request. It stops
     * once the screen is destroyed, also when a failure that arrives later posts it again.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isDestroyed()) {
                return;
            }
            if (GetServices.GetNetworkStatus(context)) {
                SplashUser();
            } else {
                handler.postDelayed(runnable, 500);
            }
        }
    };

    public void DisplayAlertMessage(int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The dialog cannot be cancelled, so back or an outside tap cannot close it. Type 1 offers
        // only UPDATE, and the screen stays here after the user returns.
        builder.setCancelable(false);
        builder.setTitle("Application Update Alert");
        builder.setMessage("Please Update the Application");
        builder.setPositiveButton("UPDATE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                try {
                    // Type 1 opens the download URL from the server reply. Type 2 opens this
                    // package's store page and falls back to the web address when no app handles
                    // the market scheme.
                    if (type == 1) {
                        String url = Response.getData().getPackage().getUrl();
                        try {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(i);
                        } catch (ActivityNotFoundException e) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(i);
                        }
                    } else {
                        String appPackageName = getPackageName();
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }
                } catch (Exception e) {

                }
                // Reached whether or not a page opened, because the outer catch swallows every
                // exception.
                dialog.dismiss();
            }
        });

        if (type == 2) {
            // Only type 2 gets this button, which continues the normal flow without updating.
            builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Login is checked again. A signed-in user gets the same mobile-number choice
                    // as after a reply without an update; others go to login.
                    if (SaveData.getLogin(context)) {
                        if (Response.getData().getUser().getMobileNo() == null) {
                            finish();
                            GetServices.NewIntent(context, UserProfile.class, true);
                        } else {
                            finish();
                            GetServices.NewIntent(context, FirstLoad.class, true);
                        }
                    } else {
                        finish();
                        GetServices.NewIntent(context, LoginActivity.class, true);
                    }
                }
            });
        }
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected void onDestroy() {
        // Stops the retries, so no request or screen follows once the user has left.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 is handled; any other code stops after the base call.
        if (requestCode == 200) {
            try {
                // Starts false, so an empty result array counts as not granted, and the loop stops
                // at the first denial. Example: {GRANTED, DENIED} ends false, {GRANTED} ends true.
                boolean isAllGranted = false;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = true;
                    } else {
                        isAllGranted = false;
                        break;
                    }
                }
                if (isAllGranted) {
                    LoadData();
                } else {
                    // While the system still allows a rationale, a toast is shown and the
                    // permission is requested again. Otherwise the user chose not to be asked
                    // again, and Request_DontAskMeAgain takes over.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                        if (!GetServices.Permissions_READ_PHONE_STATE(context)) {
                            Toast.makeText(context, "Permission Required", Toast.LENGTH_SHORT).show();
                            GetServices.Request_READ_PHONE_STATE(activity);
                        }
                    } else {
                        if (!GetServices.Permissions_READ_PHONE_STATE(context)) {
                            // The toast is posted 100 ms later, while Request_DontAskMeAgain runs
                            // at once.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, "Unable to get Permission", Toast.LENGTH_LONG).show();
                                }
                            }, 100);
                            GetServices.Request_DontAskMeAgain(context, activity);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception in this handler is only logged, and the screen stays as it is.
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented in native-lib; returns the JSON that SplashUser parses into MyPrm.
     */
    public native String stringFromJNI();
}
