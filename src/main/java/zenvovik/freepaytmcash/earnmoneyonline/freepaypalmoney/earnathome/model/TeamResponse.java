/*
 * Gson model for the team reply; data becomes a list of TeamData, one per user, or null when
 * absent.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The users in this user's team.
 */
public class TeamResponse {

    @SerializedName("data")
    private List<TeamData> data;

    public List<TeamData> getData() {
        return data;
    }
}
