package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services;

import android.content.Context;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * The answer handler of a server call: the progress dialog while it runs, and the failure toast.
 * The caller reads the answer in onSuccess.
 */
public class ServerHandler extends JsonHttpResponseHandler {
    Context context;

    public ServerHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        GetServices.showProgressDialog(context);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        GetServices.hideProgressDialog();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        GetServices.ShowToast(context, "Oops!!! Please try again");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
        GetServices.ShowToast(context, "Oops!!! Please try again");
    }
}
