/*
 * Robolectric tests for NewsActivity against ReplacementServer. Signed in, the list shows one row
 * per server notification with the first title on top, and navigating up finishes the screen; with
 * a token the server does not know, only the server's message is shown and no adapter is set.
 * Started offline, the screen shows a connection dialog and keeps retrying, so the list appears
 * and the dialog hides once the network returns. Destroying the screen while offline stops those
 * retries.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.TestSupport.*;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import backend.ReplacementServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities.NewsActivity;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.SaveData;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void listShowsTheServersNewsAndUpCloses() throws Exception {
        SignIn("news@example.com");
        NewsActivity news = Start(NewsActivity.class);
        RecyclerView list = news.findViewById(R.id.BindData);
        WaitFor(() -> list.getAdapter() != null);
        // Lets the RecyclerView lay out its rows, so the row views below can be found.
        Settle();
        assertEquals(ReplacementServer.notifications.size(), list.getAdapter().getItemCount());
        // findViewById returns the first match in view order, which is the first row's title.
        assertEquals(ReplacementServer.notifications.get(0), ((TextView) list.findViewById(R.id.lblTitle)).getText().toString());
        news.onSupportNavigateUp();
        assertTrue(news.isFinishing());

        // An unknown user gets the server's message and no list.
        SaveData.setToken(news, "no-such-token");
        NewsActivity refused = Start(NewsActivity.class);
        WaitFor(() -> "User not found, please login again".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((RecyclerView) refused.findViewById(R.id.BindData)).getAdapter());
    }

    @Test
    public void offlineSaysSoAndRetriesUntilOnline() throws Exception {
        SignIn("offline-news@example.com");
        ConnectivityManager manager = (ConnectivityManager) App().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored later; a null active network makes the app see
        // itself as offline.
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        ShadowDialog.reset();
        NewsActivity news = Start(NewsActivity.class);
        // The dialog is already showing when Start returns, before any request has been made.
        assertEquals("Please check your internet connection", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        RecyclerView list = news.findViewById(R.id.BindData);
        Settle();
        // Even after pending work runs, nothing is bound while offline.
        assertNull(list.getAdapter());
        shadowOf(manager).setActiveNetworkInfo(network);
        WaitFor(() -> list.getAdapter() != null);
        // The retry that succeeds also dismisses the connection dialog.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        // Leaving while offline stops the retries.
        shadowOf(manager).setActiveNetworkInfo(null);
        ActivityController<NewsActivity> left = Robolectric.buildActivity(NewsActivity.class).setup();
        RecyclerView leftList = left.get().findViewById(R.id.BindData);
        // Destroyed before the network returns; Settle afterwards must not bind the list of the
        // destroyed screen.
        left.pause().stop().destroy();
        shadowOf(manager).setActiveNetworkInfo(network);
        Settle();
        assertNull(leftList.getAdapter());
    }
}
