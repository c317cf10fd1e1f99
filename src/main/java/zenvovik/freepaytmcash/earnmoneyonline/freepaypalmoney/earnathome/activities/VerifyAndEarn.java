/*
 * Reads a referral code, asks the server to check it, and stores the balance the server returns
 * when it accepts the code. onCreate binds the views, applies the app font and starts the banner
 * and native ads. A tap on the verify button goes to onClick, which rejects an empty code and
 * checks the network before Verify posts the code as JSON along with the user's token. The
 * server's message is shown as a toast whether or not the code was accepted.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;


import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetServices;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.SaveData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.ServerHandler;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes a friend's referral code; the server checks it and both users earn the referral coins.
 */
public class VerifyAndEarn extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set to the activity in onCreate, so the anonymous reply handler in Verify can reach a
     * Context for toasts and saved data.
     */
    Context context;
    @BindView(R.id.imgVerify)
    ImageView imgVerify;
    @BindView(R.id.txtEnterCode)
    EditText txtEnterCode;
    @BindView(R.id.btnVerify)
    Button btnVerify;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.divNativeAd)
    FrameLayout divNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_and_earn);
        // Fills the @BindView fields, so it must follow setContentView and come before any use of
        // those fields below.
        ButterKnife.bind(this);
        context = VerifyAndEarn.this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        GetServices.SetLayoutFont(context, divMain);
        // btnBanner shows inside AdLinear until the banner for the stored key loads.
        GetServices.BannerAD(context, AdLinear, SaveData.getBannerOne(context), btnBanner);
        GetServices.NativeAD(context, divNativeAd, SaveData.getNativeOne(context));
        btnVerify.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        GetServices.AnimationPopUp(view);
        // Trimmed, so a code of only spaces counts as empty and never reaches the server.
        String code = txtEnterCode.getText().toString().trim();
        if (code.isEmpty()) {
            GetServices.ShowToast(context, "Please enter a referral code");
        } else if (GetServices.GetNetworkStatusWithDialog(context)) {
            Verify(code);
        }
    }

    public void Verify(String code) {
        JSONObject jsonParams = new JSONObject();
        StringEntity entity = null;
        try {
            jsonParams.put("referral_code", code);
            entity = new StringEntity(jsonParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Passing true adds the saved token header, by which the server knows which user is
        // claiming the referral.
        GetData.GetClient(context, true).post(context, GetServices.VerifyReferral, entity, "application/json", new ServerHandler(context) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (response != null) {
                    try {
                        // A true flag means the server accepted the code. Only then is the balance
                        // saved and the field cleared, so a rejected code stays in the field for
                        // editing.
                        if (response.getBoolean("flag")) {
                            // The balance is stored as text: for example, a final_balance of 150
                            // is saved as "150".
                            SaveData.setBalance(context, response.getJSONObject("data").getInt("final_balance") + "");
                            txtEnterCode.setText("");
                        }
                        GetServices.ShowToast(context, response.getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
