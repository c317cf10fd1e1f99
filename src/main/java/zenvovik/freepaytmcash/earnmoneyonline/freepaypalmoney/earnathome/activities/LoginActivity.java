/*
 * Signs the user in with a name and an email, then restarts the splash flow. onClick trims both
 * fields, checks that neither is empty and checks the network before it calls Login. Login posts
 * the name, the email, the IMEIs collected at startup and the saved messaging token. On a true
 * flag it stores the returned user fields in SaveData and subscribes to the news topic. It then
 * finishes this screen and opens SplashScreen. On a false flag it shows the server's message.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.MyApplication;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model.User;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model.UserResponse;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetServices;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.SaveData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.ServerHandler;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signs the user in with a name and an email, then starts the splash flow again, which fetches
 * the user's data and routes on.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    Context context;
    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.txtName)
    EditText txtName;
    @BindView(R.id.txtEmail)
    EditText txtEmail;
    @BindView(R.id.btnLogin)
    Button btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        ButterKnife.bind(this);
        context = this;
        GetServices.SetLayoutFont(context, divMain);
        btnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        GetServices.AnimationPopUp(view);
        // Trimming makes input that is only spaces count as empty; for example "  " becomes "" and
        // triggers the name toast.
        String name = txtName.getText().toString().trim();
        String email = txtEmail.getText().toString().trim();
        if (name.isEmpty()) {
            GetServices.ShowToast(context, "Please enter your name");
        } else if (email.isEmpty()) {
            GetServices.ShowToast(context, "Please enter your email");
        } else if (GetServices.GetNetworkStatusWithDialog(context)) {
            Login(name, email);
        }
    }

    /**
     * Builds the JSON body and posts it to the login endpoint. The result is handled only in the
     * callback, where a true flag saves the user.
     */
    public void Login(String name, String email) {
        JSONObject jsonParams = new JSONObject();
        // entity stays null if either put or the StringEntity constructor throws. The post below
        // is still sent with that value.
        StringEntity entity = null;
        try {
            jsonParams.put("name", name);
            jsonParams.put("email", email);
            jsonParams.put("imei", MyApplication.All_IMEI);
            // This is the messaging token that MyApplication.GetToken stored when the app started.
            jsonParams.put("fcm_token", SaveData.getFcmToken(context));
            entity = new StringEntity(jsonParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetData.GetClient(context, false).post(context, GetServices.Login, entity, "application/json", new ServerHandler(context) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (response != null) {
                    try {
                        // A true flag means the login succeeded and the body holds data.user. A
                        // false flag carries a message for the user instead.
                        if (response.getBoolean("flag")) {
                            // Gson maps the whole response onto UserResponse, and only the nested
                            // user is kept.
                            User user = new Gson().fromJson(response.toString(), UserResponse.class).getData().getUser();
                            SaveData.setLogin(context, true);
                            SaveData.setToken(context, user.getToken());
                            SaveData.setName(context, user.getName());
                            SaveData.setEmail(context, user.getEmail());
                            SaveData.setPhotoUrl(context, user.getPhotoUrl());
                            SaveData.setMobileNo(context, user.getMobileNo());
                            SaveData.setReferralCode(context, user.getReferralCode());
                            // The balance is stored as text; for example a final balance of 150 is
                            // saved as "150".
                            SaveData.setBalance(context, user.getFinalBalance() + "");
                            // The topic that logout leaves.
                            FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.app_name).replace(" ", "") + "News");
                            // Finishing first removes this screen from the back stack, so back
                            // from the splash flow does not return to the login form.
                            finish();
                            GetServices.NewIntent(context, SplashScreen.class, true);
                        } else {
                            GetServices.ShowToast(context, response.getString("message"));
                        }
                    } catch (JSONException e) {
                        // A missing flag, message or field ends here with only a stack trace. The
                        // user sees no message.
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
