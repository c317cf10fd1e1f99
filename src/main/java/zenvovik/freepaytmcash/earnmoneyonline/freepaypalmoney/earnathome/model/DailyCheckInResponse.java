/*
 * Gson model for the check-in reply; data holds one DailyCheckInData per slot and is null if the
 * reply has none.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The day's check-in slots.
 */
public class DailyCheckInResponse {

    @SerializedName("data")
    private List<DailyCheckInData> data;

    public List<DailyCheckInData> getData() {
        return data;
    }
}
