/*
 * Lists the names of the users in this user's team. onCreate binds the views, installs the toolbar
 * as the action bar with an up arrow, loads a banner and calls FirstLoad once. FirstLoad fetches
 * the team when the network is available and puts each member's name into the list. Up and back
 * both finish the screen.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import cz.msebera.android.httpclient.Header;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model.TeamData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model.TeamResponse;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetServices;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.SaveData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.ServerHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the users who joined with this user's referral code, one row each.
 */
public class MyTeam extends AppCompatActivity {
    Context context;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.BindData)
    ListView BindData;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_team);
        ButterKnife.bind(this);
        context = MyTeam.this;
        setSupportActionBar(toolBar);
        // getSupportActionBar returns the toolbar installed on the line above, so it is not null
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        GetServices.BannerAD(context, AdLinear, SaveData.getBannerOne(context), btnBanner);
        // The team is fetched only once per creation; returning to this screen does not refresh
        // the list.
        FirstLoad();
    }

    public void FirstLoad() {
        // When the network check fails, no request is made and the list stays empty.
        if (GetServices.GetNetworkStatusWithDialog(context)) {
            GetData.GetClient(context, true).get(context, GetServices.MyTeam, null, "application/json", new ServerHandler(context) {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        try {
                            if (response.getBoolean("flag")) {
                                // Only the names are kept, in the order the server sent them. An
                                // empty data array gives an empty list.
                                List<String> names = new ArrayList<>();
                                for (TeamData member : new Gson().fromJson(response.toString(), TeamResponse.class).getData()) {
                                    names.add(member.getName());
                                }
                                // ArrayAdapter's three-argument constructor requires
                                // my_team_cell's root view to be a TextView.
                                BindData.setAdapter(new ArrayAdapter<>(context, R.layout.my_team_cell, names));
                            } else {
                                // A false flag shows the server's message and leaves the list
                                // unchanged.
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

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves the same as the back key.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
