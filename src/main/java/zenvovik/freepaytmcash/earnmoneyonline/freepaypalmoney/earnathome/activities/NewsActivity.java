/*
 * Shows a list of news texts fetched from the server, with a banner ad above it. onCreate binds
 * the views, sets up the list and calls GetNewsHistory. GetNewsHistory sends a GET request when
 * the network is up and, on a response whose flag is true, parses it with Gson and puts a new
 * adapter on the list. When the network is down, GetNet schedules the polling runnable, which
 * calls GetNewsHistory again once a connection appears. onDestroy removes any pending poll so it
 * does not run after the screen is gone.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model.NewsData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model.NewsResponse;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetServices;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.SaveData;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsActivity extends AppCompatActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;


    // NEWS
    public LinearLayoutManager mLayoutManager;
    @BindView(R.id.BindData)
    RecyclerView BindData;

    /**
     * This is the same list object the adapter reads from; each successful load replaces both the
     * list and the adapter.
     */
    List<NewsData> AllNewsHistory;
    Context context;
    RecyclerViewAdapter adapter;

    // Handler to wait network activation
    Handler handler = new Handler();
    /**
     * Checks the network every 500 ms until it is up, then loads the news. It reposts itself, so
     * the polling ends when GetNetworkStatus returns true or the screen is destroyed.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (GetServices.GetNetworkStatus(context))
            {
                GetNewsHistory();
            }
            else
            {
                handler.postDelayed(this, 500);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_activity);
        // Binding has to happen before the toolbar, ad views and list are used below.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        context = this;
        GetServices.BannerAD(context, AdLinear, SaveData.getBannerOne(context), btnBanner);

        // ACTIVITY RELATED
        BindData.setHasFixedSize(true);
        BindData.setItemAnimator(new DefaultItemAnimator());
        mLayoutManager = new LinearLayoutManager(context);
        // The layout manager is set before any adapter arrives from GetNewsHistory; the list shows
        // nothing until both are present.
        BindData.setLayoutManager(mLayoutManager);

        GetNewsHistory();
    }


    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        List<NewsData> AdapterList;

        Context AdapterContext;
        /**
         * This is the divisor in getItemViewType; with 2, even positions get type 2 and odd ones
         * get type 0. A value of 0 would make the modulo throw ArithmeticException.
         */
        private int adDisplayFrequency = 2;

        public RecyclerViewAdapter(List<NewsData> dataList, Context context) {
            AdapterContext = context;
            AdapterList = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            LayoutInflater inflater = LayoutInflater.from(AdapterContext);
            // Both view types inflate the same cell layout into a ViewHolder0, so the type only
            // separates RecyclerView's recycling pools.
            switch (viewType) {
                case 2:

                    View v1 = inflater.inflate(R.layout.news_activity_cell, parent, false);
                    return new ViewHolder0(v1);

                case 0:
                default:

                    v1 = inflater.inflate(R.layout.news_activity_cell, parent, false);

                    return new ViewHolder0(v1);

            }
        }

        @Override
        public int getItemViewType(int position) {

            // Example: positions 0, 1, 2 and 3 give types 2, 0, 2 and 0.
            if (position % adDisplayFrequency == 0 ) {
                return 2;
            } else {
                return 0;
            }

        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // The cast to ViewHolder0 holds for every type, since onCreateViewHolder returns
            // nothing else; both cases set the title from the item at this position.
            switch (holder.getItemViewType()) {
                case 2:
                    ViewHolder0 vh0 = (ViewHolder0) holder;

                    vh0.lblTitle.setText(AdapterList.get(position).getText());
                    break;

                case 0:
                default:
                    ViewHolder0 vholder = (ViewHolder0) holder;



                    vholder.lblTitle.setText(AdapterList.get(position).getText());

                    break;
            }

            // SetLayoutFont runs on each bind, recycled rows included, and is given the activity
            // context rather than AdapterContext.
            GetServices.SetLayoutFont(context, (ViewGroup)holder.itemView);

        }

        @Override
        public int getItemCount() {
            return AdapterList.size();
        }


        class ViewHolder0 extends RecyclerView.ViewHolder {
            public TextView lblTitle;
            public ImageView imgMessage;

            public ViewHolder0(View v) {
                super(v);
                lblTitle = v.findViewById(R.id.lblTitle);
                imgMessage = v.findViewById(R.id.imgMessage);
            }
        }




    }

    public void GetNewsHistory() {

        // GetNetworkStatusWithDialog decides between sending the request now and falling back to
        // the 500 ms poll via GetNet.
        if (GetServices.GetNetworkStatusWithDialog(context)) {



            // Sends a GET with no params to the GetNotifications endpoint; the callbacks below
            // update the list, the progress dialog and the toasts.
            GetData.GetClient(context, true).get(context, GetServices.GetNotifications, null, "application/json", new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        try {
                            // getBoolean throws JSONException if flag is absent, which lands in
                            // the catch below and leaves the list as it was.
                            if (response.getBoolean("flag"))
                            {
                                NewsResponse data = new Gson().fromJson(response.toString(), NewsResponse.class);
                                AllNewsHistory = data.getData();
                                // A new adapter is built on every success rather than updating the
                                // old one, so the whole list is redrawn.
                                adapter = new RecyclerViewAdapter(AllNewsHistory, context);
                                BindData.setAdapter(adapter);

                            } else {
                                GetServices.ShowToast(context, response.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override public void onStart() {
                    // Show Progress
                    super.onStart();
                    GetServices.showProgressDialog(context);
                }



                // The client calls onFinish after both success and failure, so the progress dialog
                // shown in onStart is always hidden.
                @Override public void onFinish() {
                    // Hide Progress
                    super.onFinish();
                    GetServices.hideProgressDialog();
                }

                // Both failure overloads show the same toast; which one runs depends on whether
                // the error body parsed as JSON.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }
            });
        } else {
            GetNet();
        }


    }

    public void GetNet() {
        // Delays only the first check by 500 ms; any further delays are added by the runnable
        // itself.
        handler.postDelayed(runnable, 500);
    }


    @Override
    protected void onDestroy() {
        // Drops any queued poll so GetNewsHistory is not called again after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed, which finishes the screen.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // The activity is closed directly before the default back handling runs.
        super.finish();
        super.onBackPressed();
    }


}
