/*
 * Inflates the wallet layout, binds its views and passes them to a Redeem object whose FirstLoad
 * fills in the balance and the PayTm and PayPal plan rows. The fragment keeps no reference to that
 * Redeem object. onDestroyView releases the bindings, so the bound views must not be used after
 * it.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.controller.HorizontalListView;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.Redeem;

/**
 * WalletRequest's "Redeem" tab: the balance and the redeem plans.
 */
public class WalletFragment extends Fragment {
    /**
     * Set in onCreateView; onDestroyView uses it to null the bound fields.
     */
    Unbinder unbinder;

    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.lblBalance)
    TextView lblBalance;
    @BindView(R.id.BindDataPayTm)
    HorizontalListView BindDataPayTm;
    @BindView(R.id.BindDataPayPal)
    HorizontalListView BindDataPayPal;
    @BindView(R.id.divNativeAd)
    FrameLayout divNativeAd;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wallet_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs each time the view is created, for example when the tab's view is rebuilt after
        // being destroyed, so the data loads again each time.
        new Redeem(getContext(), divMain, lblBalance, BindDataPayTm, BindDataPayPal, divNativeAd, AdLinear, btnBanner).FirstLoad();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
