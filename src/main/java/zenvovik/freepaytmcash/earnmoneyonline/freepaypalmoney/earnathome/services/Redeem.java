/*
 * Drives the redeem screen. The constructor keeps the balance label and the two horizontal plan
 * lists, applies the font to the layout and loads the banner and native ads. FirstLoad shows the
 * saved balance and, when online, fetches the plans. It splits them by type and binds each list
 * with a PlanAdapter and a click listener that passes the tapped plan to RedeemPlan. Both requests
 * go through ServerHandler, so a failed call only shows its toast, and a JSONException is printed
 * and otherwise ignored.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.controller.HorizontalListView;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.fragments.HistoryFragment;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model.PlanData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model.PlanResponse;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The redeem screen's logic, shared by RedeemActivity and WalletFragment: the balance, the
 * server's PayTm (Rs.) and PayPal ($) plans, and a redeem request for a tapped plan.
 */
public class Redeem {
    /**
     * Kept from the constructor because the server callbacks run later and must still reach the
     * label and both lists.
     */
    Context context;
    TextView lblBalance;
    HorizontalListView BindDataPayTm;
    HorizontalListView BindDataPayPal;

    public Redeem(Context context, LinearLayout divMain, TextView lblBalance, HorizontalListView BindDataPayTm, HorizontalListView BindDataPayPal,
                  FrameLayout divNativeAd, LinearLayout AdLinear, Button btnBanner) {
        this.context = context;
        this.lblBalance = lblBalance;
        this.BindDataPayTm = BindDataPayTm;
        this.BindDataPayPal = BindDataPayPal;
        // Only the views already inside divMain get the font here; plan cells made later get it in
        // PlanAdapter.getView.
        GetServices.SetLayoutFont(context, divMain);
        // The ad keys are read from SaveData, so they must be saved before this screen is built.
        GetServices.BannerAD(context, AdLinear, SaveData.getBannerOne(context), btnBanner);
        GetServices.NativeAD(context, divNativeAd, SaveData.getNativeOne(context));
    }

    public void FirstLoad() {
        // The saved balance is shown at once, before any answer arrives; it changes only after a
        // successful redeem.
        lblBalance.setText(SaveData.getBalance(context));
        // When offline, the helper shows its own dialog and no request is sent, so both lists stay
        // without an adapter.
        if (GetServices.GetNetworkStatusWithDialog(context)) {
            GetData.GetClient(context, true).get(context, GetServices.RedeemPlans, null, "application/json", new ServerHandler(context) {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        try {
                            // A false "flag" means the server refused; its "message" is shown
                            // instead of plans.
                            if (response.getBoolean("flag")) {
                                List<PlanData> PayTm = new ArrayList<>();
                                List<PlanData> PayPal = new ArrayList<>();
                                // Plans of type "PayPal", in any letter case, go to the PayPal
                                // list, and every other type goes to the PayTm list; order within
                                // each list follows the server's order.
                                for (PlanData plan : new Gson().fromJson(response.toString(), PlanResponse.class).getData()) {
                                    (plan.getPlanType().equalsIgnoreCase("PayPal") ? PayPal : PayTm).add(plan);
                                }
                                // The prefix comes before the amount, e.g. a PayTm plan of amount
                                // 10 shows "Rs. 10".
                                Bind(BindDataPayTm, PayTm, "Rs. ");
                                Bind(BindDataPayPal, PayPal, "$. ");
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
     * The click listener reads the same list the adapter draws, so a tapped position always maps
     * to the plan shown in that cell.
     */
    void Bind(HorizontalListView list, final List<PlanData> plans, String currency) {
        list.setAdapter(new PlanAdapter(plans, currency));
        list.setOnItemClickListener(new HorizontalListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                RedeemPlan(plans.get(position));
            }
        });
    }

    /**
     * On success the new balance is saved and shown, and the history tab is told to reload.
     */
    public void RedeemPlan(PlanData plan) {
        if (!GetServices.GetNetworkStatusWithDialog(context)) {
            return;
        }
        // The body is the JSON text {"plan_id": id}, sent with an application/json content type.
        JSONObject jsonParams = new JSONObject();
        StringEntity entity = null;
        try {
            jsonParams.put("plan_id", plan.getId());
            entity = new StringEntity(jsonParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetData.GetClient(context, true).post(context, GetServices.RedeemRequest, entity, "application/json", new ServerHandler(context) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (response != null) {
                    try {
                        if (response.getBoolean("flag")) {
                            // final_balance is read as an int and saved as text, because SaveData
                            // keeps strings; e.g. balance 1500 and a 1000-coin plan give 500,
                            // shown as "500".
                            SaveData.setBalance(context, response.getJSONObject("data").getInt("final_balance") + "");
                            lblBalance.setText(SaveData.getBalance(context));
                            // A static flag, so the history tab refetches the next time it is
                            // shown and the new request appears.
                            HistoryFragment.IsReload = true;
                        }
                        // The server's message is shown both on success and on refusal; on refusal
                        // the balance is left unchanged.
                        GetServices.ShowToast(context, response.getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * One cell per plan; the item id is just the position.
     */
    class PlanAdapter extends BaseAdapter {
        List<PlanData> AdapterList;
        String currency;

        PlanAdapter(List<PlanData> AdapterList, String currency) {
            this.AdapterList = AdapterList;
            this.currency = currency;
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
            // A recycled cell is reused. A new one is inflated against the parent but not
            // attached, so the list can add it itself.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.redeem_plan_cell, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.lblAmount)).setText(currency + AdapterList.get(position).getAmount());
            ((TextView) convertView.findViewById(R.id.lblCoin)).setText(AdapterList.get(position).getCoin() + " Coins");
            // Applied on every bind, because freshly inflated cells do not carry the font set on
            // divMain.
            GetServices.SetLayoutFont(context, (ViewGroup) convertView);
            return convertView;
        }
    }
}
