package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model;

import com.google.gson.annotations.SerializedName;

/**
 * A user who joined with this user's referral code.
 */
public class TeamData {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
