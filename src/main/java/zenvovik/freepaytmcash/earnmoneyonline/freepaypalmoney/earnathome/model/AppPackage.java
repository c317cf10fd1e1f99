/*
 * Gson model for the package part of the user data: the latest version code, where to get it, and
 * whether updating is required. The fields are boxed types, so each stays null when the server
 * leaves it out.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model;

import com.google.gson.annotations.SerializedName;

/**
 * The published app version, and whether updating is forced.
 */
public class AppPackage {

    @SerializedName("hard_update")
    private Boolean hardUpdate;

    @SerializedName("version_code")
    private Integer versionCode;

    @SerializedName("url")
    private String url;

    public Boolean getHardUpdate() {
        return hardUpdate;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getUrl() {
        return url;
    }
}
