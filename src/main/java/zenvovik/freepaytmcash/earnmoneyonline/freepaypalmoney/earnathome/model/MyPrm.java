package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request parameter names that the native library hands to SplashScreen.
 */
public class MyPrm {

    @SerializedName("my_prm")
    private List<String> myPrm;

    public List<String> getMyPrm() {
        return myPrm;
    }
}
