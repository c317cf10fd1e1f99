package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer with the signed-in user, the ad keys and the current app package.
 */
public class UserResponse {

    @SerializedName("data")
    private UserData data;

    public UserData getData() {
        return data;
    }
}
