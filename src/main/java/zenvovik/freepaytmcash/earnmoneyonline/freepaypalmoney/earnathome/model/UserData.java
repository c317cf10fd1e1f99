/*
 * Gson model for the user-data reply's data object: the user, the ads app id, four lists of ad
 * unit keys by kind, and the app package. Each list keeps the server's order and is null when its
 * key is missing. Every ad list element carries only a key, the shape that G_Banner defines.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The data part of UserResponse.
 */
public class UserData {

    @SerializedName("user")
    private User user;

    @SerializedName("google_app_id")
    private String googleAppId;

    /**
     * Banner, interstitial, video and native keys each come in their own list, typed by kind even
     * though they share G_Banner's shape.
     */
    @SerializedName("g_banner")
    private List<G_Banner> gBanner;

    @SerializedName("g_interstitial")
    private List<G_Fullscreen> gInterstitial;

    @SerializedName("g_video")
    private List<G_Video> gVideo;

    @SerializedName("g_native")
    private List<G_Native> gNative;

    /**
     * package is a Java keyword, hence the trailing underscore; SerializedName maps the field to
     * the JSON key "package".
     */
    @SerializedName("package")
    private AppPackage package_;

    public User getUser() {
        return user;
    }

    public String getGoogleAppId() {
        return googleAppId;
    }

    public List<G_Banner> getGBanner() {
        return gBanner;
    }

    public List<G_Fullscreen> getGInterstitial() {
        return gInterstitial;
    }

    public List<G_Video> getGVideo() {
        return gVideo;
    }

    public List<G_Native> getGNative() {
        return gNative;
    }

    public AppPackage getPackage() {
        return package_;
    }
}
