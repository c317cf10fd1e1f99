package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.iid.FirebaseInstanceId;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.SaveData;

/**
 * The app: starts the ads SDK with the app id saved from the server and keeps the messaging token.
 */
public class MyApplication extends Application {
    /**
     * The device's IMEIs, read at the start and sent at sign-in.
     */
    public static String All_IMEI = "";
    /**
     * Set once the user's data and ad keys have come from the server.
     */
    public static boolean IsGetData = false;
    static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MobileAds.initialize(this, SaveData.getMobileAds(this));
        GetToken();
    }

    /**
     * Keeps the device's messaging token for the next sign-in.
     */
    public static void GetToken() {
        SaveData.setFcmToken(instance, FirebaseInstanceId.getInstance().getToken());
    }
}
