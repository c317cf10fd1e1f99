/*
 * Gson model holding one notification's text, which is null if the server sends none.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model;

import com.google.gson.annotations.SerializedName;

/**
 * One notification from the server.
 */
public class NewsData {

    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }
}
