/*
 * Runs the spin wheel. FirstLoad shows the saved balance, then fetches the wheel's sectors and the
 * spins left. A tap on the centre image posts a spin; when the server's flag is true, the wheel
 * turns to the sector index in the reply. Only after the rotation ends does ShowSpinData store the
 * new balance and update the spins-left label. IsSpinning is set while the wheel turns and makes
 * onClick return early.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;


import cz.msebera.android.httpclient.Header;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetServices;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.SaveData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.ServerHandler;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.spinner.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The spin wheel: a tap on the centre spends one spin, and the wheel turns to the sector the
 * server picked, whose coins are added to the balance.
 */
public class Spinner extends AppCompatActivity implements View.OnClickListener {
    Context context;
    /**
     * Set while the wheel turns, so a second tap waits for the first spin.
     */
    boolean IsSpinning;
    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.lblBalance)
    TextView lblBalance;
    @BindView(R.id.lblComplete)
    TextView lblComplete;
    @BindView(R.id.myWheel)
    WheelView myWheel;
    @BindView(R.id.imgCenter)
    ImageView imgCenter;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.divNativeAd)
    FrameLayout divNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spinner);
        ButterKnife.bind(this);
        // context must be set before the helpers below and before FirstLoad, because each of them
        // uses it.
        context = Spinner.this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        GetServices.SetLayoutFont(context, divMain);
        GetServices.BannerAD(context, AdLinear, SaveData.getBannerOne(context), btnBanner);
        GetServices.NativeAD(context, divNativeAd, SaveData.getNativeOne(context));
        // Only the centre image is registered, so onClick handles taps on it alone.
        imgCenter.setOnClickListener(this);
        FirstLoad();
    }

    /**
     * The wheel's sectors and the spins left.
     */
    public void FirstLoad() {
        // The saved balance is shown at once, before the server's reply replaces it.
        lblBalance.setText(SaveData.getBalance(context));
        if (GetServices.GetNetworkStatusWithDialog(context)) {
            GetData.GetClient(context, true).get(context, GetServices.SpinData, null, "application/json", new ServerHandler(context) {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        try {
                            if (response.getBoolean("flag")) {
                                // The sector values are read in order as ints. Their positions are
                                // the indexes that a later "sector" value refers to.
                                JSONArray sectors = response.getJSONObject("data").getJSONArray("sectors");
                                List<Integer> items = new ArrayList<>();
                                for (int i = 0; i < sectors.length(); i++) {
                                    items.add(sectors.getInt(i));
                                }
                                // The wheel gets its items before ShowSpinData runs, so a missing
                                // balance field does not stop the wheel from being filled.
                                myWheel.setItems(items);
                                ShowSpinData(response.getJSONObject("data"));
                            } else {
                                GetServices.ShowToast(context, response.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Saves final_balance as text and shows it, then writes the spin count. For example, spin_left
     * 3 shows "3 Spin Left". A missing final_balance throws before anything is saved.
     */
    void ShowSpinData(JSONObject data) throws JSONException {
        SaveData.setBalance(context, data.getInt("final_balance") + "");
        lblBalance.setText(SaveData.getBalance(context));
        lblComplete.setText(data.getInt("spin_left") + " Spin Left");
    }

    @Override
    public void onClick(View view) {
        // A tap while the wheel is turning, or while the device is offline, does nothing.
        if (IsSpinning || !GetServices.GetNetworkStatusWithDialog(context)) {
            return;
        }
        // The body is null; the server picks the sector and returns it in data.sector.
        GetData.GetClient(context, true).post(context, GetServices.Spin, null, "application/json", new ServerHandler(context) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, final JSONObject response) {
                if (response != null) {
                    try {
                        if (response.getBoolean("flag")) {
                            // The lock is set only once the server has accepted the spin, just
                            // before the rotation starts.
                            IsSpinning = true;
                            // The sector index is a position in the list given to setItems. The
                            // listener runs when the wheel stops.
                            myWheel.rotateTo(response.getJSONObject("data").getInt("sector"), new WheelView.OnRotationListener() {
                                @Override
                                public void onRotationEnd(int index) {
                                    // The lock is cleared before parsing, so a JSON error below
                                    // cannot keep the wheel locked.
                                    IsSpinning = false;
                                    try {
                                        // The balance and spins left change only when the wheel
                                        // stops, so the labels update after the animation has
                                        // finished.
                                        ShowSpinData(response.getJSONObject("data"));
                                        GetServices.ShowToast(context, response.getString("message"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else {
                            // With a false flag, the wheel does not move and the server's message
                            // is shown.
                            GetServices.ShowToast(context, response.getString("message"));
                        }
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
