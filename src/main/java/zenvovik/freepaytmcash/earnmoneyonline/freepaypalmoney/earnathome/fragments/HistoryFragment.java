/*
 * Shows the user's redeem history as a list fetched from the server. onCreateView inflates and
 * binds the views. onViewCreated runs FirstLoad, which starts the banner, sets up the RecyclerView
 * and calls WalletHistory, and then clears IsReload. WalletHistory sends a request only when the
 * network check passes, and on a flagged success it replaces the adapter with one built from the
 * parsed list. setUserVisibleHint fetches again when the shared IsReload flag is set, and
 * onDestroyView unbinds the views, which the response handler checks before it touches the list.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model.HistoryData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model.HistoryResponse;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetServices;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.SaveData;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryFragment extends Fragment {
    Unbinder unbinder;
    /**
     * Static, so every instance shares one value. When it is true, any visibility change after the
     * first one starts a fresh fetch.
     */
    public static boolean IsReload;
    /**
     * Per instance. Set the first time the page becomes visible.
     */
    boolean isVisited = false;

    @BindView(R.id.BindData)
    RecyclerView BindData;

    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;

    @BindView(R.id.btnBanner)
    Button btnBanner;

    RecyclerViewAdapter adapter;
    /**
     * Replaced as a whole on each successful load and never edited in place.
     */
    List<HistoryData> AllHistory;
    public LinearLayoutManager mLayoutManager;

    HistoryResponse Response;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FirstLoad();
        // FirstLoad has just fetched, so any pending reload request is dropped here.
        IsReload = false;
    }

    public void FirstLoad() {
        // Fills AdLinear with a banner, using the value SaveData.getBannerOne returns together
        // with btnBanner.
        GetServices.BannerAD(getContext(), AdLinear, SaveData.getBannerOne(getContext()), btnBanner);
        // Fixed size tells the RecyclerView that item changes do not alter its own size.
        BindData.setHasFixedSize(true);
        BindData.setItemAnimator(new DefaultItemAnimator());
        mLayoutManager = new LinearLayoutManager(getContext());
        BindData.setLayoutManager(mLayoutManager);
        WalletHistory();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first visible call only marks the page visited, because onViewCreated already
        // fetches. Any later call, visible or hidden, fetches again only if IsReload is true. The
        // flag is cleared first, so one set flag gives one request.
        if (isVisibleToUser && !isVisited) {
            isVisited = true;
        } else {
            if (isVisited && IsReload) {
                IsReload = false;
                WalletHistory();
            }
        }
    }


    public void WalletHistory() {
        // Without network nothing is sent and no message is shown, so the list keeps its last
        // content.
        if (GetServices.GetNetworkStatus(getContext())) {
            // The request is asynchronous. Its callbacks may run after the view is gone, which is
            // why they check BindData and getContext.
            GetData.GetClient(getContext(), true).get(getContext(), GetServices.UserRedeemHistory, null, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        // The list is replaced only when the body has a true "flag" and the view
                        // is still there. A missing flag throws a JSONException, which is only
                        // logged, and a false flag leaves the old list in place.
                        if (response != null && response.getBoolean("flag") && BindData != null) {
                            // Gson maps the whole body onto HistoryResponse.
                            Response = new Gson().fromJson(response.toString(), HistoryResponse.class);
                            // Each success builds a new adapter over the new list instead of
                            // updating the old one.
                            AllHistory = Response.getData();
                            adapter = new RecyclerViewAdapter(AllHistory, getContext());
                            BindData.setAdapter(adapter);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // Both failure forms show the same toast. Which one runs depends on whether
                    // the error body parsed as JSON. Once the page is detached there is no
                    // context and nothing is shown.
                    if (getContext() != null) {
                        GetServices.ShowToast(getContext(), "Oops!!! Please try again");
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    if (getContext() != null) {
                        GetServices.ShowToast(getContext(), "Oops!!! Please try again");
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls BindData, AdLinear and btnBanner, and the success handler's BindData
        // check relies on that. A second unbind throws.
        unbinder.unbind();
    }

    /**
     * Binds HistoryData rows to a cell layout. getItemCount reads the list directly, so the list
     * must be non-null.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Context AdapterContext;
        List<HistoryData> AdapterList;


        public RecyclerViewAdapter(List<HistoryData> AdapterList, Context AdapterContext) {
            this.AdapterContext = AdapterContext;
            this.AdapterList = AdapterList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v;
            RecyclerView.ViewHolder viewHolder = null;
            // The view type equals the position here. Every type inflates the same cell layout.
            switch (viewType) {
                case 0:
                default:
                    v = LayoutInflater.from(AdapterContext).inflate(R.layout.history_fragment_cell, parent, false);
                    viewHolder = new ViewHolder0(v);
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates ViewHolder0.
            ViewHolder0 viewHolder0 = (ViewHolder0) holder;
            viewHolder0.divRedeem.setVisibility(View.VISIBLE);

            // Plan type and status must be non-null, since equalsIgnoreCase is called on them. A
            // plan type of "paypal" with amount 5 shows "$. 5", and any other plan type shows "Rs.
            // 5".
            if (AdapterList.get(position).getPlanType().equalsIgnoreCase("PayPal")){
                viewHolder0.lblAmount.setText("$. "+AdapterList.get(position).getAmount());
            }else {
                viewHolder0.lblAmount.setText("Rs. "+AdapterList.get(position).getAmount());
            }

            viewHolder0.lblTotalCoin.setText(AdapterList.get(position).getCoin() + "");

            // Matching ignores case: Pending and Success get their own icons, and any other status
            // value shows the cancel icon.
            if (AdapterList.get(position).getStatus().equalsIgnoreCase("Pending")){
                viewHolder0.img_status.setImageResource(R.drawable.pending);
            }else if (AdapterList.get(position).getStatus().equalsIgnoreCase("Success")){
                viewHolder0.img_status.setImageResource(R.drawable.suuccess);
            }else {
                viewHolder0.img_status.setImageResource(R.drawable.cancel);
            }


            // The font is applied to the whole cell on every bind.
            GetServices.SetLayoutFont(AdapterContext, (ViewGroup) viewHolder0.itemView);
        }


        class ViewHolder0 extends RecyclerView.ViewHolder {
            public ImageView imgType,img_status;
            public TextView lblAmount, lblTotalCoin;
            public LinearLayout divRedeem;

            public ViewHolder0(View itemView) {
                super(itemView);
                divRedeem = itemView.findViewById(R.id.divRedeem);
                imgType = itemView.findViewById(R.id.imgType);
                lblAmount = itemView.findViewById(R.id.lblAmount);
                lblTotalCoin = itemView.findViewById(R.id.lblTotalCoin);
                img_status = itemView.findViewById(R.id.img_status);
            }
        }

        @Override
        public int getItemCount() {
            return AdapterList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, so a cell is only reused for the same position.
            return position;
        }
    }
}
