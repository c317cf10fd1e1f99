/*
 * Wraps one private SharedPreferences file named "SaveData". Each public getter or setter is a
 * thin call to Get or Set with a fixed key, except the login flag, which is stored as a boolean.
 * Some keys have only a setter in this class. A missing string reads as empty text rather than
 * null, and the balance and other numbers are stored as strings, so callers convert them
 * themselves.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: the signed-in user, the values the server sent and the ad keys, kept as
 * text in one SharedPreferences file.
 */
public class SaveData {

    /**
     * The file is looked up on every call. Android returns the same cached SharedPreferences
     * object for the same name within a process, so every call shares its in-memory values.
     */
    static SharedPreferences Prefs(Context context) {
        return context.getSharedPreferences("SaveData", Context.MODE_PRIVATE);
    }

    static void Set(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a Get right after
        // a Set in the same process already sees the new value.
        Prefs(context).edit().putString(key, value).apply();
    }

    static String Get(Context context, String key) {
        // An unset key reads as "", which callers must treat as "not saved yet".
        return Prefs(context).getString(key, "");
    }

    public static boolean getLogin(Context context) {
        // Stays false until setLogin(true) runs, and again after ClearData.
        return Prefs(context).getBoolean("Login", false);
    }

    public static void setLogin(Context context, boolean value) {
        Prefs(context).edit().putBoolean("Login", value).apply();
    }

    /**
     * Signs out: every setting is removed.
     */
    public static void ClearData(Context context) {
        // Removes the login flag, the token, the balance and the ad keys alike; afterwards
        // getLogin returns false and each string getter returns "" until it is set again.
        Prefs(context).edit().clear().apply();
    }

    public static String getToken(Context context) {
        return Get(context, "Token");
    }

    public static void setToken(Context context, String value) {
        Set(context, "Token", value);
    }

    public static String getName(Context context) {
        return Get(context, "Name");
    }

    public static void setName(Context context, String value) {
        Set(context, "Name", value);
    }

    public static String getEmail(Context context) {
        return Get(context, "Email");
    }

    public static void setEmail(Context context, String value) {
        Set(context, "Email", value);
    }

    public static String getPhotoUrl(Context context) {
        return Get(context, "PhotoUrl");
    }

    public static void setPhotoUrl(Context context, String value) {
        Set(context, "PhotoUrl", value);
    }

    public static String getMobileNo(Context context) {
        return Get(context, "MobileNo");
    }

    public static void setMobileNo(Context context, String value) {
        Set(context, "MobileNo", value);
    }

    public static String getReferralCode(Context context) {
        return Get(context, "ReferralCode");
    }

    public static void setReferralCode(Context context, String value) {
        Set(context, "ReferralCode", value);
    }

    /**
     * Text such as "500", as written by Redeem from the server's final_balance, and shown as is in
     * the balance label.
     */
    public static String getBalance(Context context) {
        return Get(context, "Balance");
    }

    public static void setBalance(Context context, String value) {
        Set(context, "Balance", value);
    }

    public static void setTelegramLink(Context context, String value) {
        Set(context, "TelegramLink", value);
    }

    public static void setTelegramCoin(Context context, String value) {
        Set(context, "TelegramCoin", value);
    }

    public static void setYoutubeLink(Context context, String value) {
        Set(context, "YoutubeLink", value);
    }

    public static void setYoutubeCoin(Context context, String value) {
        Set(context, "YoutubeCoin", value);
    }

    public static String getMobileAds(Context context) {
        return Get(context, "MobileAds");
    }

    public static void setMobileAds(Context context, String value) {
        Set(context, "MobileAds", value);
    }

    public static void setRs(Context context, String value) {
        Set(context, "Rs", value);
    }

    public static void setDoller(Context context, String value) {
        Set(context, "Doller", value);
    }

    /**
     * Read when a Redeem screen is built, to load its banner ad; the native key below is read
     * there too.
     */
    public static String getBannerOne(Context context) {
        return Get(context, "BannerOne");
    }

    public static void setBannerOne(Context context, String value) {
        Set(context, "BannerOne", value);
    }

    public static void setBannerTwo(Context context, String value) {
        Set(context, "BannerTwo", value);
    }

    public static String getInterstitialOne(Context context) {
        return Get(context, "InterstitialOne");
    }

    public static void setInterstitialOne(Context context, String value) {
        Set(context, "InterstitialOne", value);
    }

    public static String getInterstitialTwo(Context context) {
        return Get(context, "InterstitialTwo");
    }

    public static void setInterstitialTwo(Context context, String value) {
        Set(context, "InterstitialTwo", value);
    }

    public static String getVideoOne(Context context) {
        return Get(context, "VideoOne");
    }

    public static void setVideoOne(Context context, String value) {
        Set(context, "VideoOne", value);
    }

    public static void setVideoTwo(Context context, String value) {
        Set(context, "VideoTwo", value);
    }

    public static String getNativeOne(Context context) {
        return Get(context, "NativeOne");
    }

    public static void setNativeOne(Context context, String value) {
        Set(context, "NativeOne", value);
    }

    public static void setNativeTwo(Context context, String value) {
        Set(context, "NativeTwo", value);
    }

    public static String getFcmToken(Context context) {
        return Get(context, "FcmToken");
    }

    public static void setFcmToken(Context context, String value) {
        Set(context, "FcmToken", value);
    }
}
