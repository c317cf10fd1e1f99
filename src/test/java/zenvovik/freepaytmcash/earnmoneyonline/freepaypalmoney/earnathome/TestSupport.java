package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.ReplacementServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities.LoginActivity;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.SaveData;

/**
 * Starts the replacement server, runs the main looper until a condition holds, and signs a user
 * in through LoginActivity.
 */
public class TestSupport {

    public static Application App() throws Exception {
        ReplacementServer.start();
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper, 50 ms of its clock a round, until the condition holds. */
    public static void WaitFor(BooleanSupplier condition) throws InterruptedException {
        boolean done = false;
        for (int i = 0; i < 1000 && !(done = condition.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        assertTrue("timed out", done);
    }

    /** Lets every running request answer. */
    public static void Settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /** The next screen the app opened, or null. */
    public static Intent NextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static Intent started;

    /** Waits for the app to open a screen, and gives its class's simple name. */
    public static String NextScreen() throws InterruptedException {
        WaitFor(() -> (started = NextStarted()) != null);
        return started.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    public static <T extends Activity> T Start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Signs a new user in with the sign-in screen; the user's server record is returned. */
    public static ReplacementServer.User SignIn(String email) throws Exception {
        App();
        LoginActivity login = Start(LoginActivity.class);
        ((android.widget.EditText) login.findViewById(R.id.txtName)).setText("Test User");
        ((android.widget.EditText) login.findViewById(R.id.txtEmail)).setText(email);
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("SplashScreen", NextScreen());
        assertTrue(SaveData.getLogin(login));
        return ReplacementServer.findUser(email);
    }
}
