/*
 * Hosts a two-page redeem screen: a tab strip over a pager with a wallet page and a history page.
 * onCreate inflates the layout, binds the views and stores the context, then FirstLoad adds the
 * tabs and gives each one a white bold text label. FirstLoad then builds the adapter from the tab
 * count and wires tab taps to the pager. The adapter turns positions into new page fragments, so
 * the tab names and the adapter's switch must stay in step.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.controller.NonSwipeableViewPager;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.fragments.HistoryFragment;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.fragments.WalletFragment;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetServices;

public class WalletRequest extends AppCompatActivity {
    Context context;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    NonSwipeableViewPager viewPager;

    TabPagerAdapter adapter;
    /**
     * Static, so it is shared across instances and rewritten on every FirstLoad.
     */
    public static String[] TabName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_request);
        ButterKnife.bind(this);
        // FirstLoad builds the labels and fonts with this context and uses the bound views, so
        // this and the binding both come before the call.
        context = this;
        FirstLoad();
    }

    public void FirstLoad() {
        TabName = new String[2];
        TabName[0] = "Redeem";
        TabName[1] = "Redeem History";

        for (int i = 0; i < TabName.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(TabName[i]));
        }

        // Runs after all tabs exist. Each label copies the tab's own text into a centred TextView
        // that replaces the default tab view.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TextView tv = new TextView(context);
            tv.setText(tabLayout.getTabAt(i).getText());
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            tv.setTypeface(GetServices.CustomFont(context), Typeface.BOLD);
            tabLayout.getTabAt(i).setCustomView(tv);
        }

        // The page count comes from the tab count, two here, so getItem sees only positions 0 and
        // 1.
        adapter = new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only tab taps move the pager here. No listener sends pager changes back to the
                // tabs.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        int tabCount;

        public TabPagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.tabCount = NumOfTabs;
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a fresh fragment: 0 is the wallet page and 1 the history page. Any
            // other position yields null, so a third tab name needs its own case.
            switch (position) {
                case 0:
                    return new WalletFragment();
                case 1:
                    return new HistoryFragment();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return tabCount;
        }
    }

}
