/*
 * Gson model for the plans reply, mapping data to a list of PlanData, or to null when the reply
 * lacks it.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's redeem plans.
 */
public class PlanResponse {

    @SerializedName("data")
    private List<PlanData> data;

    public List<PlanData> getData() {
        return data;
    }
}
