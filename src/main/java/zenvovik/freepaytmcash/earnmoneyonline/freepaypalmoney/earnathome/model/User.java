/*
 * Gson model for the user object inside UserData. Text fields hold the profile, the referral code
 * and the social links, and Integer fields hold the coin counts. Every field stays null when the
 * reply leaves it out, so callers that unbox the Integers need it present. There are no setters,
 * so values come only from Gson filling the fields.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model;

import com.google.gson.annotations.SerializedName;

/**
 * A user's profile and balance, as the server holds them.
 */
public class User {

    /**
     * The server's token for this user; GetData.GetClient sends a saved token in its "token"
     * header.
     */
    @SerializedName("token")
    private String token;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("photo_url")
    private String photoUrl;

    @SerializedName("mobile_no")
    private String mobileNo;

    @SerializedName("referral_code")
    private String referralCode;

    /**
     * The coin balance as a number; VerifyAndEarn reads the same final_balance key and stores it
     * as text.
     */
    @SerializedName("final_balance")
    private Integer finalBalance;

    @SerializedName("telegram_url")
    private String telegramUrl;

    @SerializedName("telegram_coin")
    private Integer telegramCoin;

    @SerializedName("youtube_url")
    private String youtubeUrl;

    @SerializedName("youtube_coin")
    private Integer youtubeCoin;

    /**
     * Kept as text exactly as the server sends it.
     */
    @SerializedName("rs")
    private String rs;

    @SerializedName("doller")
    private String doller;

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public Integer getFinalBalance() {
        return finalBalance;
    }

    public String getTelegramUrl() {
        return telegramUrl;
    }

    public Integer getTelegramCoin() {
        return telegramCoin;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public Integer getYoutubeCoin() {
        return youtubeCoin;
    }

    public String getRs() {
        return rs;
    }

    public String getDoller() {
        return doller;
    }
}
