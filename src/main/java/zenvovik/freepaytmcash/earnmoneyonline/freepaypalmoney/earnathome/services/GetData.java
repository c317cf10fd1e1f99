package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;

/**
 * Makes the HTTP client for the server calls.
 */
public class GetData {

    /**
     * With IsToken set, the signed-in user's token goes along in the "token" header, by which the
     * server knows the user.
     */
    public static AsyncHttpClient GetClient(Context context, boolean IsToken) {
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(30000);
        if (IsToken) {
            client.addHeader("token", SaveData.getToken(context));
        }
        return client;
    }
}
