/*
 * Gson model for the notification reply; each data entry becomes a NewsData, kept in the reply's
 * order.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's notifications, newest first.
 */
public class NewsResponse {

    @SerializedName("data")
    private List<NewsData> data;

    public List<NewsData> getData() {
        return data;
    }
}
