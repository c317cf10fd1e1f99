package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model;

import com.google.gson.annotations.SerializedName;

/**
 * One ad unit key from the server's ad lists; the other ad kinds share its shape.
 */
public class G_Banner {

    @SerializedName("key")
    private String key;

    public String getKey() {
        return key;
    }
}
