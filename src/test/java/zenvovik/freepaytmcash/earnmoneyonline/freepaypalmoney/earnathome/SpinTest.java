/*
 * Checks the spin screen against the local server. One case claims a spin-type check-in through
 * Rewards, spins once, and compares the labels, the saved balance and the wheel angle with the
 * server's user record. The other spins with nothing left and expects the server's refusal toast
 * and an unmoved wheel. Results arrive from HTTP answers, so each step polls with WaitFor.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome;

import static org.junit.Assert.assertEquals;
import static zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.TestSupport.*;

import android.widget.TextView;

import backend.ReplacementServer;
import com.google.gson.Gson;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities.Rewards;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities.Spinner;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model.DailyCheckInData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.SaveData;

@RunWith(RobolectricTestRunner.class)
public class SpinTest {

    static String Text(Spinner screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void claimedSpinTurnsTheWheelToTheWonSector() throws Exception {
        ReplacementServer.User user = SignIn("spin@example.com");
        // A single slot from hour 0 stays open until 24, so the check-in can be claimed at any
        // time of day and pays 2 spins.
        ReplacementServer.schedule = Arrays.asList(new ReplacementServer.Slot(0, "spin", 2));
        // Id "1" is the only slot in this schedule.
        Rewards.SelectedData = new Gson().fromJson("{\"id\":\"1\"}", DailyCheckInData.class);
        Start(Rewards.class).findViewById(R.id.imgSpin).performClick();
        WaitFor(() -> user.spins == 2);

        Spinner spinner = Start(Spinner.class);
        WaitFor(() -> Text(spinner, R.id.lblComplete).equals("2 Spin Left"));
        spinner.findViewById(R.id.imgCenter).performClick();
        WaitFor(() -> Text(spinner, R.id.lblComplete).equals("1 Spin Left"));
        assertEquals(user.balance + "", Text(spinner, R.id.lblBalance));
        assertEquals(user.balance + "", SaveData.getBalance(spinner));
        // A new user starts at 0 coins, so the balance equals the prize, and the wheel's values
        // are distinct. Example: prize 20 is sector 3, with 8 sectors of 45 degrees each. Its
        // middle lies at 157.5, so the rotation must be 202.5 modulo 360, or -157.5.
        int sector = ReplacementServer.wheel.indexOf(user.balance);
        float sweep = 360f / ReplacementServer.wheel.size();
        // The won sector's middle stands under the pointer at the top.
        assertEquals(0, (spinner.findViewById(R.id.myWheel).getRotation() + sector * sweep + sweep / 2) % 360, 0.01);
    }

    @Test
    public void noSpinLeftIsRefusedAndTheWheelStaysStill() throws Exception {
        // This user never claimed a check-in, so the server holds 0 spins.
        SignIn("nospin@example.com");
        Spinner spinner = Start(Spinner.class);
        WaitFor(() -> Text(spinner, R.id.lblComplete).equals("0 Spin Left"));
        spinner.findViewById(R.id.imgCenter).performClick();
        WaitFor(() -> "No spin left, claim a spin in the daily check-in".equals(ShadowToast.getTextOfLatestToast()));
        // Runs the looper on after the toast, so a rotation started late would still show.
        Settle();
        assertEquals(0, spinner.findViewById(R.id.myWheel).getRotation(), 0);
        assertEquals("0", SaveData.getBalance(spinner));
    }
}
