/*
 * Gson model for the history reply; data becomes a list of HistoryData in the reply's order, or
 * null when it is absent.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's redeem requests, newest first.
 */
public class HistoryResponse {

    @SerializedName("data")
    private List<HistoryData> data;

    public List<HistoryData> getData() {
        return data;
    }
}
