/*
 * Robolectric tests, run against ReplacementServer, for the profile screen, logout, redeeming, and
 * the history tab that Redeem drives through RedeemActivity and WalletRequest. The profile shows
 * the email and referral code, copies and shares the code, and opens WalletRequest. Logout clears
 * the sign-in and token but keeps the FCM token, and starts LoginActivity as a new task. A redeem
 * lowers the server and saved balances and sets HistoryFragment.IsReload, a second redeem with too
 * few coins is refused, and the history tab refetches only while IsReload is true.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.TestSupport.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import backend.ReplacementServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities.EarningProfile;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities.RedeemActivity;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities.WalletRequest;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.fragments.HistoryFragment;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.SaveData;

@RunWith(RobolectricTestRunner.class)
public class ProfileRedeemTest {

    static String Text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the first plan of a list, once the plans are shown. */
    static void TapFirstPlan(android.view.View list) throws Exception {
        // The plan cells sit inside the list's first child and appear only after the plans request
        // answers and Bind sets the adapter.
        ViewGroup row = (ViewGroup) ((ViewGroup) list).getChildAt(0);
        WaitFor(() -> row.getChildCount() > 0);
        row.getChildAt(0).performClick();
    }

    @Test
    public void profileCopiesAndSharesTheReferralCode() throws Exception {
        ReplacementServer.User user = SignIn("profile@example.com");
        EarningProfile profile = Start(EarningProfile.class);
        assertEquals("profile@example.com", Text(profile, R.id.lblEmail));
        assertEquals(user.referralCode, Text(profile, R.id.lblReferralCode));
        profile.findViewById(R.id.imgCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) profile.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(user.referralCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        profile.findViewById(R.id.imgShare).performClick();
        // Sharing starts a chooser, so the real share intent is read from its EXTRA_INTENT.
        Intent share = NextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Referral Code : " + user.referralCode));
        profile.findViewById(R.id.btnRedeem).performClick();
        assertEquals("WalletRequest", NextScreen());
    }

    @Test
    public void logoutClearsTheUserAndOpensSignIn() throws Exception {
        SignIn("logout@example.com");
        EarningProfile profile = Start(EarningProfile.class);
        shadowOf(profile).clickMenuItem(R.id.menuLogout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertEquals("LoginActivity", NextScreen());
        // started comes from TestSupport; CLEAR_TASK means LoginActivity starts as a new task,
        // replacing the signed-in screens.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(SaveData.getLogin(profile));
        assertEquals("", SaveData.getToken(profile));
        // The FCM token must still be saved after logout.
        assertFalse(SaveData.getFcmToken(profile).isEmpty());
    }

    @Test
    public void redeemLowersTheBalanceAndRefusesWithTooFewCoins() throws Exception {
        ReplacementServer.User user = SignIn("redeem@example.com");
        // Set on both the server and the device, so the label starts at 1500 and matches the
        // server.
        user.balance = 1500;
        SaveData.setBalance(App(), "1500");
        RedeemActivity screen = Start(RedeemActivity.class);
        TapFirstPlan(screen.findViewById(R.id.BindDataPayTm));
        // The first PayTm plan costs 1000 coins here, so 1500 becomes 500 on both sides.
        WaitFor(() -> Text(screen, R.id.lblBalance).equals("500"));
        assertEquals(500, user.balance);
        assertTrue(HistoryFragment.IsReload);

        TapFirstPlan(screen.findViewById(R.id.BindDataPayTm));
        // 500 is below 1000, so the server refuses; only its message is shown and no balance
        // changes.
        WaitFor(() -> "You need 1000 coins for this plan".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(500, user.balance);
        assertEquals("500", SaveData.getBalance(screen));
    }

    @Test
    public void historyReloadsOnlyWhenAsked() throws Exception {
        ReplacementServer.User user = SignIn("history@example.com");
        // Enough coins for the first PayPal plan, which stays pending in the history below.
        user.balance = 7000;
        WalletRequest wallet = Start(WalletRequest.class);
        TabLayout tabs = wallet.findViewById(R.id.tabLayout);
        assertEquals("Redeem History", tabs.getTabAt(1).getText().toString());
        // Opening the history tab once creates the fragment and loads its list, which is empty
        // before any redeem.
        tabs.getTabAt(1).select();
        Settle();
        tabs.getTabAt(0).select();
        TapFirstPlan(wallet.findViewById(R.id.BindDataPayPal));
        WaitFor(() -> HistoryFragment.IsReload);
        RecyclerView history = (RecyclerView) ((HistoryFragment) wallet.getSupportFragmentManager().getFragments().get(1)).getView().findViewById(R.id.BindData);

        // With the flag cleared, reopening the tab keeps the earlier empty list although the
        // server now has a request.
        HistoryFragment.IsReload = false;
        tabs.getTabAt(1).select();
        Settle();
        assertEquals(0, history.getAdapter().getItemCount());

        // With the flag set, leaving the tab and coming back refetches and shows the one new
        // request.
        HistoryFragment.IsReload = true;
        tabs.getTabAt(0).select();
        tabs.getTabAt(1).select();
        WaitFor(() -> history.getAdapter().getItemCount() == 1);
        Settle();
        // The row uses the same "$. " prefix as the PayPal plan cells.
        assertEquals("$. 1", ((TextView) history.findViewById(R.id.lblAmount)).getText().toString());
        assertEquals("7000", ((TextView) history.findViewById(R.id.lblTotalCoin)).getText().toString());
        assertEquals(R.drawable.pending, shadowOf(((ImageView) history.findViewById(R.id.img_status)).getDrawable()).getCreatedFromResId());

        // The server answers only after the screen is gone; the answer is dropped.
        synchronized (ReplacementServer.class) {
            Robolectric.buildActivity(WalletRequest.class).setup().pause().stop().destroy();
        }
        // Lets the late answer arrive after the screen was destroyed; the test passes as long as
        // nothing throws.
        Settle();
    }
}
