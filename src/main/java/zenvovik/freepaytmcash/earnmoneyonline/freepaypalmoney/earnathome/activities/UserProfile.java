/*
 * Adds the user's mobile number to the profile and then opens the home screen. onCreate shows the
 * saved name and email as labels. onClick checks that the trimmed number is not empty and that the
 * network is available, then posts it. On a true flag the number is saved locally, this screen
 * finishes and FirstLoad opens; on a false flag the server's message is shown.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * Completes the profile with the user's mobile number, then opens the home screen.
 */
public class UserProfile extends AppCompatActivity implements View.OnClickListener {
    Context context;
    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.lblUsername)
    TextView lblUsername;
    @BindView(R.id.lblEmail)
    TextView lblEmail;
    @BindView(R.id.txtMobileNo)
    EditText txtMobileNo;
    @BindView(R.id.btnSave)
    Button btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_profile);
        ButterKnife.bind(this);
        context = this;
        GetServices.SetLayoutFont(context, divMain);
        // The name and email come from SaveData, where LoginActivity stored them; they are shown
        // here, not edited.
        lblUsername.setText(SaveData.getName(context));
        lblEmail.setText(SaveData.getEmail(context));
        btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        GetServices.AnimationPopUp(view);
        // Declared final so the callback can save the exact number that was sent.
        final String mobileNo = txtMobileNo.getText().toString().trim();
        if (mobileNo.isEmpty()) {
            GetServices.ShowToast(context, "Please enter your mobile number");
            return;
        }
        // Offline taps stop here; nothing is sent and the field keeps its text.
        if (!GetServices.GetNetworkStatusWithDialog(context)) {
            return;
        }
        JSONObject jsonParams = new JSONObject();
        // entity stays null if building the body throws. The post below is still sent with that
        // value.
        StringEntity entity = null;
        try {
            jsonParams.put("mobile_no", mobileNo);
            entity = new StringEntity(jsonParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetData.GetClient(context, true).post(context, GetServices.UpdateProfile, entity, "application/json", new ServerHandler(context) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (response != null) {
                    try {
                        if (response.getBoolean("flag")) {
                            // The number is saved locally only after the server accepts it, so a
                            // rejected number is never stored.
                            SaveData.setMobileNo(context, mobileNo);
                            finish();
                            // Finishing first keeps this form off the back stack, so back from the
                            // home screen does not return here.
                            GetServices.NewIntent(context, FirstLoad.class, true);
                        } else {
                            GetServices.ShowToast(context, response.getString("message"));
                        }
                    } catch (JSONException e) {
                        // A reply without a flag or message ends here with only a stack trace, and
                        // the screen stays open.
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
