package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model;

import com.google.gson.annotations.SerializedName;

/**
 * A redeem plan: a PayTm or PayPal amount and its price in coins.
 */
public class PlanData {

    @SerializedName("id")
    private String id;

    @SerializedName("plan_type")
    private String planType;

    @SerializedName("amount")
    private String amount;

    @SerializedName("coin")
    private Integer coin;

    public String getId() {
        return id;
    }

    public String getPlanType() {
        return planType;
    }

    public String getAmount() {
        return amount;
    }

    public Integer getCoin() {
        return coin;
    }
}
