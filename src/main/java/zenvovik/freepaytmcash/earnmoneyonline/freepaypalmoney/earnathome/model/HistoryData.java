/*
 * Gson model for one redeem history entry: the plan type, the money amount as text, the coins
 * spent and the status as text. Any field the reply leaves out stays null.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model;

import com.google.gson.annotations.SerializedName;

/**
 * One redeem request and its state.
 */
public class HistoryData {

    @SerializedName("plan_type")
    private String planType;

    @SerializedName("amount")
    private String amount;

    @SerializedName("coin")
    private Integer coin;

    @SerializedName("status")
    private String status;

    public String getPlanType() {
        return planType;
    }

    public String getAmount() {
        return amount;
    }

    public Integer getCoin() {
        return coin;
    }

    public String getStatus() {
        return status;
    }
}
