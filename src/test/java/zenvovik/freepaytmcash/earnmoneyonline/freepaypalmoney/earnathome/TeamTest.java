/*
 * Checks referral codes and the team list against the local server. Two users sign in, and the
 * later SignIn leaves the friend's token saved, so VerifyAndEarn acts for the friend. Switching
 * the saved token to the leader's then makes MyTeam list the leader's team. All answers come back
 * as toasts or adapters, so each step waits for them.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.TestSupport.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.ReplacementServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities.MyTeam;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities.ReferAndEarn;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities.VerifyAndEarn;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.SaveData;

@RunWith(RobolectricTestRunner.class)
public class TeamTest {

    /**
     * Clearing toasts first keeps an earlier identical message from ending the wait at once; the
     * wait needs this exact text.
     */
    static void Verify(VerifyAndEarn screen, String code, String answer) throws Exception {
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.txtEnterCode)).setText(code);
        screen.findViewById(R.id.btnVerify).performClick();
        WaitFor(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void verifiedFriendEarnsAndJoinsTheTeam() throws Exception {
        ReplacementServer.User leader = SignIn("leader@example.com");
        ReplacementServer.User friend = SignIn("friend@example.com");
        VerifyAndEarn verify = Start(VerifyAndEarn.class);
        // The friend enters the leader's code, and both sides gain 50 coins. The saved balance
        // comes from the answer's final balance.
        Verify(verify, leader.referralCode, "You got 50 Coins");
        assertEquals("50", SaveData.getBalance(verify));
        assertEquals(50, leader.balance);

        // Nothing is sent for an empty code; one's own and a second code are refused.
        Verify(verify, "", "Please enter a referral code");
        // The friend's own code is refused as invalid, and the leader's code again counts as a
        // second referral; no balance moves.
        Verify(verify, friend.referralCode, "Invalid referral code");
        Verify(verify, leader.referralCode, "You have already verified a referral code");
        assertEquals(50, friend.balance);
        assertEquals(50, leader.balance);

        // The friend's team is empty because no one used the friend's code; the adapter is set
        // only once the answer arrives.
        ListView empty = Start(MyTeam.class).findViewById(R.id.BindData);
        WaitFor(() -> empty.getAdapter() != null);
        assertEquals(0, empty.getAdapter().getCount());
        // Under the leader's token the team holds one entry, the friend, named "Test User" by
        // SignIn; items are plain names.
        SaveData.setToken(verify, leader.token);
        ListView team = Start(MyTeam.class).findViewById(R.id.BindData);
        WaitFor(() -> team.getAdapter() != null);
        assertEquals(1, team.getAdapter().getCount());
        assertEquals("Test User", team.getAdapter().getItem(0));
    }

    @Test
    public void referCopiesAndSharesTheCode() throws Exception {
        ReplacementServer.User user = SignIn("refer@example.com");
        ReferAndEarn refer = Start(ReferAndEarn.class);
        assertEquals(user.referralCode, ((TextView) refer.findViewById(R.id.lblReferralCode)).getText().toString());
        // The copy button puts the exact code on the clipboard; Settle then lets posted work
        // finish before sharing.
        refer.findViewById(R.id.imgCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) refer.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(user.referralCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Settle();
        refer.findViewById(R.id.btnShareNow).performClick();
        // The share button starts a chooser, whose wrapped send intent carries the text ending in
        // the code.
        Intent share = NextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Referral Code : " + user.referralCode));
    }
}
