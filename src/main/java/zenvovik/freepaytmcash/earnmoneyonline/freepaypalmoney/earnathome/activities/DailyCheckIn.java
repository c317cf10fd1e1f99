/*
 * Shows a grid of daily check-in items. On creation it shows the stored balance and posts the
 * device time zone as JSON to the check-in endpoint. When the reply's flag is true, it parses the
 * reply with Gson into a list that both the grid adapter and the click handler index by position.
 * The inner adapter maps each item's status string to icons and an amount label. A tap on a status
 * "2" item hands that item to Rewards through a static field and opens that screen, and the static
 * IsReload flag lets onResume fetch the list again.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.controller.ExpandableHeightGridView;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model.DailyCheckInData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model.DailyCheckInResponse;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetServices;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.SaveData;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyCheckIn extends AppCompatActivity implements AdapterView.OnItemClickListener {
    Context context;
    /**
     * Public and static, so code outside this class can set it; onResume reloads once when it is
     * true and clears it first.
     */
    public static boolean IsReload;
    /**
     * Whole parsed reply from the last successful load; it is replaced each time a reply's flag is
     * true.
     */
    DailyCheckInResponse Response;
    /**
     * The list shown in the grid; onItemClick indexes the same list the adapter was built from, so
     * grid positions match list positions.
     */
    List<DailyCheckInData> AllDailyCheckIn;
    GridViewAdapter adapter;

    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.lblBalance)
    TextView lblBalance;
    @BindView(R.id.BindData)
    ExpandableHeightGridView BindData;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks up the
        // annotated views inside it.
        setContentView(R.layout.daily_check_in);
        ButterKnife.bind(this);
        context = DailyCheckIn.this;
        // Reset here because onResume runs right after onCreate; a true left over from an earlier
        // instance would otherwise start a second request right after the one FirstLoad starts.
        IsReload=false;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        GetServices.SetLayoutFont(context, divMain);
        GetServices.BannerAD(context, AdLinear,SaveData.getBannerOne(context),btnBanner);
        FirstLoad();
        BindData.setOnItemClickListener(this);
    }

    /**
     * Shows the cached balance at once, then posts {"timezone": id} and rebuilds the grid from the
     * reply, but only when the network check passes; with no network only the balance is
     * refreshed.
     */
    public void FirstLoad() {
        lblBalance.setText(SaveData.getBalance(context));
        if (GetServices.GetNetworkStatus(context)) {
            JSONObject jsonObj = new JSONObject();
            // Fallback id used only if reading the default zone throws; otherwise the device's own
            // zone id, such as Europe/London, is sent.
            String timeZoneId="Asia/Calcutta";
            try {
                timeZoneId= TimeZone.getDefault().getID();
            }
            catch (Exception e)
            {
                // keep the default zone
            }
            StringEntity entity = null;
            try {
                jsonObj.put("timezone",timeZoneId);
                entity = new StringEntity(jsonObj.toString());
            } catch (JSONException e1) {
                e1.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // onFinish runs after success and failure alike, so the progress dialog shown in
            // onStart is hidden whatever the outcome.
            GetData.GetClient(context, true).post(context, GetServices.DailyCheckIn, entity, "application/json", new JsonHttpResponseHandler() {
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
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        try {
                            // getBoolean throws JSONException when the key is absent or not a
                            // boolean; that is caught below, and the grid keeps its previous
                            // contents.
                            boolean flag = response.getBoolean("flag");
                            if (flag) {
                                Response = new Gson().fromJson(response.toString(), DailyCheckInResponse.class);
                                AllDailyCheckIn = Response.getData();
                                // A new adapter is built over the new list, so after each
                                // successful load the grid and AllDailyCheckIn hold the same list.
                                adapter = new GridViewAdapter(AllDailyCheckIn, context);
                                BindData.setAdapter(adapter);
                            } else {
                                // A false flag leaves the current grid untouched and shows the
                                // server's message text.
                                GetServices.ShowToast(context, response.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // This overload handles an error body that parses as a JSON object, and the one
                // below handles a plain-text body; both show the same toast.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }
            });
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only items whose status is "2" (compared ignoring case) respond to taps; taps on items
        // in any other status do nothing.
        if(AllDailyCheckIn.get(position).getStatus().equalsIgnoreCase("2")) {
            // The tapped item reaches Rewards through its static field, which has to be set before
            // the new screen starts.
            Rewards.SelectedData = AllDailyCheckIn.get(position);
            GetServices.NewIntent(context, Rewards.class, false);
            GetServices.ShowInterstitialAd1(context);
        }
    }

    /**
     * Adapter over the check-in list; getItemId returns the position itself, so ids do not stay
     * the same across reloads.
     */
    public class GridViewAdapter extends BaseAdapter {
        Context AdapterContext;
        List<DailyCheckInData> AdapterList;

        public GridViewAdapter(List<DailyCheckInData> TempAdapterList, Context con) {
            AdapterContext = con;
            AdapterList = TempAdapterList;
        }

        @Override
        public int getCount() {
            return AdapterList.size();
        }

        @Override
        public Object getItem(int position) {
            return AdapterList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Cells are recycled, so every branch below rewrites the text, visibility and both
            // images that an earlier item may have left behind.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) AdapterContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.daily_check_in_cell, null);
            }

            TextView lblTime = convertView.findViewById(R.id.lblTime);
            ImageView imgType=convertView.findViewById(R.id.imgType);
            TextView lblAmount = convertView.findViewById(R.id.lblAmount);
            ImageView imgStatus = convertView.findViewById(R.id.imgStatus);

            // Every ":00" is removed, so "10:00" shows as "10", "10:00:00" also shows as "10", and
            // "10:30" stays unchanged.
            lblTime.setText(AdapterList.get(position).getTaskName().replace(":00",""));
            // Hidden by default and made visible only for status "1" and the final branch;
            // statuses "2" and "3" keep it invisible with empty text, so a recycled cell never
            // shows an old amount.
            lblAmount.setVisibility(View.INVISIBLE);
            if (AdapterList.get(position).getStatus().equalsIgnoreCase("1")) {
                lblAmount.setVisibility(View.VISIBLE);
                // A type of "coin" in any case gives, for example, a coin value of 50 → "50
                // Coins"; any other type gives "50 Spin".
                if(AdapterList.get(position).getType().equalsIgnoreCase("coin"))
                {
                    lblAmount.setText(AdapterList.get(position).getCoin() + " Coins");
                }
                else {
                    lblAmount.setText(AdapterList.get(position).getCoin() + " Spin");
                }
                Glide.with(context).load(R.drawable.complete).into(imgStatus);
                if(AdapterList.get(position).getType().equalsIgnoreCase("coin"))
                    Glide.with(context).load(R.drawable.coins).into(imgType);
                else
                    Glide.with(context).load(R.drawable.spin).into(imgType);
            } else if (AdapterList.get(position).getStatus().equalsIgnoreCase("2")) {
                lblAmount.setText("");
                Glide.with(context).load(R.drawable.cureent).into(imgStatus);
                Glide.with(context).load(R.drawable.gift).into(imgType);
            } else if (AdapterList.get(position).getStatus().equalsIgnoreCase("3")) {
                lblAmount.setText("");
                Glide.with(context).load(R.drawable.pending).into(imgStatus);
                Glide.with(context).load(R.drawable.gift).into(imgType);
            } else {
                // Any status other than "1", "2" or "3" lands here: the amount is shown as for
                // status "1", but with the cancel icon and the gift image.
                lblAmount.setVisibility(View.VISIBLE);
                if(AdapterList.get(position).getType().equalsIgnoreCase("coin"))
                {
                    lblAmount.setText(AdapterList.get(position).getCoin() + " Coins");
                }
                else {
                    lblAmount.setText(AdapterList.get(position).getCoin() + " Spin");
                }
                Glide.with(context).load(R.drawable.cancel).into(imgStatus);
                Glide.with(context).load(R.drawable.gift).into(imgType);
            }
            // The font is applied on every bind, recycled cells included.
            GetServices.SetLayoutFont(context, (ViewGroup) convertView);
            return convertView;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so each time it is raised leads to exactly one
        // request.
        if(IsReload) {
            IsReload=false;
            FirstLoad();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed, so both paths close the screen the same way;
        // returning true marks the event handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

}
