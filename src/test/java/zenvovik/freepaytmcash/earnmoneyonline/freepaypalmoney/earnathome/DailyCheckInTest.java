/*
 * Robolectric tests for the daily check-in grid and the Rewards screen, run against
 * ReplacementServer. The first test checks that the grid has one cell per scheduled slot and that
 * only the open slot starts Rewards with that slot as its data. The second claims a slot, checks
 * the dialog text and the credited amount, and checks that the grid marks the slot claimed after
 * resuming. It then checks that a second claim of the same slot is refused and changes no balance.
 * SignIn, Start, WaitFor, NextStarted and NextScreen come from TestSupport.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.TestSupport.*;

import android.app.Dialog;
import android.widget.GridView;
import android.widget.TextView;

import backend.ReplacementServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities.DailyCheckIn;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities.Rewards;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model.DailyCheckInData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.SaveData;

@RunWith(RobolectricTestRunner.class)
public class DailyCheckInTest {

    /**
     * Status "2" marks the slot that can be claimed; -1 means none is open.
     */
    static int OpenSlot(GridView grid) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((DailyCheckInData) grid.getAdapter().getItem(i)).getStatus().equals("2")) return i;
        }
        return -1;
    }

    /**
     * Binds a fresh cell with no recycled view, so the text comes from the adapter's data rather
     * than whatever is on screen.
     */
    static String CellText(GridView grid, int position, int id) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(id)).getText().toString();
    }

    @Test
    public void gridShowsSlotsAndOnlyTheOpenOneOpensRewards() throws Exception {
        SignIn("grid@example.com");
        DailyCheckIn screen = Start(DailyCheckIn.class);
        GridView grid = screen.findViewById(R.id.BindData);
        WaitFor(() -> grid.getAdapter() != null);
        assertEquals(ReplacementServer.schedule.size(), grid.getAdapter().getCount());
        // Checks the third slot's time label, so it depends on the order of ReplacementServer's
        // schedule.
        assertEquals("08 AM", CellText(grid, 2, R.id.lblTime));
        int open = OpenSlot(grid);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (i != open) {
                // Tapping any slot that is not open must start no screen.
                grid.performItemClick(null, i, i);
                assertNull(NextStarted());
            }
        }
        grid.performItemClick(null, open, open);
        assertEquals("Rewards", NextScreen());
        // The grid click hands the slot to Rewards through the static SelectedData, not through
        // the intent.
        assertEquals(grid.getAdapter().getItem(open), Rewards.SelectedData);
    }

    @Test
    public void claimCreditsOnceAndTheGridReloads() throws Exception {
        ReplacementServer.User user = SignIn("claim@example.com");
        ActivityController<DailyCheckIn> list = Robolectric.buildActivity(DailyCheckIn.class).setup();
        GridView grid = list.get().findViewById(R.id.BindData);
        WaitFor(() -> grid.getAdapter() != null);
        int open = OpenSlot(grid);
        DailyCheckInData slot = (DailyCheckInData) grid.getAdapter().getItem(open);
        // Set by hand because Rewards is started directly below rather than by a grid tap.
        Rewards.SelectedData = slot;
        // Pausing the list now lets list.resume() later trigger the reload that this test checks.
        list.pause();

        Rewards rewards = Start(Rewards.class);
        // Cleared so the dialog waited for next is the rewards dialog and not an earlier one.
        ShadowDialog.reset();
        rewards.findViewById(R.id.imgSpin).performClick();
        WaitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("You got rewards", ((TextView) dialog.findViewById(R.id.lblTitle)).getText().toString());
        // A "coin" slot is credited as Coins and any other type as spins, so the sum of balance
        // and spins equals the slot's coin value whichever was credited.
        String unit = slot.getType().equals("coin") ? " Coins" : " Spin";
        assertEquals("You got " + slot.getCoin() + unit, ((TextView) dialog.findViewById(R.id.lblMessage)).getText().toString());
        assertEquals(slot.getCoin().intValue(), user.balance + user.spins);
        assertEquals(user.balance + "", SaveData.getBalance(rewards));
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue(rewards.isFinishing());

        // Resuming refetches the grid; the claimed slot must read status "1" and show its amount
        // with the unit.
        list.resume();
        WaitFor(() -> ((DailyCheckInData) grid.getAdapter().getItem(open)).getStatus().equals("1"));
        assertEquals(slot.getCoin() + unit, CellText(grid, open, R.id.lblAmount));

        // The same slot again is refused, and the balance stays.
        Rewards again = Start(Rewards.class);
        again.findViewById(R.id.imgSpin).performClick();
        // The server refuses a slot already claimed; both counts and the saved balance must stay
        // as after the first claim.
        WaitFor(() -> "This check-in is not open".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(slot.getCoin().intValue(), user.balance + user.spins);
        assertEquals(user.balance + "", SaveData.getBalance(again));
    }
}
