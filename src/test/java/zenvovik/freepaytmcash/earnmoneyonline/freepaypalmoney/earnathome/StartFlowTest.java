/*
 * Covers the start screens' routing: splash, sign-in, profile, update dialog, offline retry and
 * the phone permission prompt. Routes are read from the intents the app started, through
 * NextScreen and NextStarted. Each target screen is then built by hand with Start, because
 * starting an intent builds nothing under Robolectric. setUp restores the server's static version
 * and update flags, which outlive a test and are changed here.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.TestSupport.*;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import backend.ReplacementServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities.FirstLoad;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities.LoginActivity;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities.SplashScreen;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities.UserProfile;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.SaveData;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    Application app;

    @Before
    public void setUp() throws Exception {
        app = App();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Version 8 brings no update dialog in these cases, while 9 does.
        ReplacementServer.versionCode = 8;
        ReplacementServer.hardUpdate = true;
    }

    @Test
    public void newUserSignsInGivesMobileAndReachesHome() throws Exception {
        // With no login saved, the splash routes to sign-in.
        Start(SplashScreen.class);
        assertEquals("LoginActivity", NextScreen());
        ReplacementServer.User user = SignIn("new@example.com");
        // Set on the server record, so the home label later shows it.
        user.balance = 150;
        Start(SplashScreen.class);
        // Signed in but without a mobile number, the user is sent to the profile.
        assertEquals("UserProfile", NextScreen());
        UserProfile profile = Start(UserProfile.class);
        assertEquals("new@example.com", ((TextView) profile.findViewById(R.id.lblEmail)).getText().toString());
        ((EditText) profile.findViewById(R.id.txtMobileNo)).setText("9876543210");
        profile.findViewById(R.id.btnSave).performClick();
        assertEquals("FirstLoad", NextScreen());
        assertEquals("9876543210", user.mobileNo);
        FirstLoad home = Start(FirstLoad.class);
        assertEquals("150", ((TextView) home.findViewById(R.id.lblBalance)).getText().toString());
    }

    @Test
    public void emptyFieldsSendNothing() throws Exception {
        LoginActivity login = Start(LoginActivity.class);
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.txtName)).setText("Someone");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Please enter your email", ShadowToast.getTextOfLatestToast());
        Settle();
        assertNull(NextStarted());
        assertEquals(false, SaveData.getLogin(app));

        // An empty mobile number is refused on the device, so the server record keeps null.
        ReplacementServer.User user = SignIn("empty@example.com");
        UserProfile profile = Start(UserProfile.class);
        profile.findViewById(R.id.btnSave).performClick();
        assertEquals("Please enter your mobile number", ShadowToast.getTextOfLatestToast());
        Settle();
        assertNull(NextStarted());
        assertNull(user.mobileNo);
    }

    @Test
    public void signedInUserDataIsSavedAndRoutedHome() throws Exception {
        ReplacementServer.User user = SignIn("saved@example.com");
        user.mobileNo = "123";
        user.balance = 700;
        Start(SplashScreen.class);
        // The splash stores the user and ad keys from the server answer. By the values asserted,
        // it takes the first banner, the second interstitial and the first native key.
        assertEquals("FirstLoad", NextScreen());
        assertEquals("700", SaveData.getBalance(app));
        assertEquals(user.referralCode, SaveData.getReferralCode(app));
        assertEquals("banner-1", SaveData.getBannerOne(app));
        assertEquals("interstitial-2", SaveData.getInterstitialTwo(app));
        assertEquals("native-1", SaveData.getNativeOne(app));
        assertTrue(MyApplication.IsGetData);

        // Without the hard update flag, a missing mobile number is still asked for first.
        ReplacementServer.hardUpdate = false;
        user.mobileNo = null;
        Start(SplashScreen.class);
        assertEquals("UserProfile", NextScreen());
    }

    @Test
    public void newerVersionAsksForUpdate() throws Exception {
        SignIn("update@example.com");
        ReplacementServer.versionCode = 9;
        Start(SplashScreen.class);
        // The dialog appears only once the server's answer is handled, hence the wait.
        WaitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("UPDATE", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // A hard update hides the negative button, so the dialog cannot be skipped.
        assertTrue(!dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());

        // Only an update that is not hard can be skipped.
        ReplacementServer.hardUpdate = false;
        // Clears the first dialog; otherwise the wait below would find it at once.
        ShadowDialog.reset();
        Start(SplashScreen.class);
        WaitFor(() -> ShadowDialog.getLatestDialog() != null);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isShown());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Skipping continues the normal route; this user has no mobile number.
        assertEquals("UserProfile", NextScreen());
    }

    @Test
    public void unknownUserIsSentToSignIn() throws Exception {
        SaveData.setLogin(app, true);
        // The server knows no user with this token, so it answers "User not found" and the app
        // returns to sign-in with that message.
        SaveData.setToken(app, "no-such-token");
        Start(SplashScreen.class);
        assertEquals("LoginActivity", NextScreen());
        assertEquals("User not found, please login again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineStartRetriesUntilOnline() throws Exception {
        // A mobile number is set so that, once online, the route ends at home.
        SignIn("offline@example.com").mobileNo = "1";
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept to restore the network later.
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        Start(SplashScreen.class);
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        Settle();
        assertNull(NextStarted());
        // With the network back, the pending retry succeeds; NextScreen keeps running the looper
        // until it starts a screen.
        shadowOf(manager).setActiveNetworkInfo(network);
        assertEquals("FirstLoad", NextScreen());

        // A splash left while it waits, for the network or to retry the request, opens nothing.
        shadowOf(manager).setActiveNetworkInfo(null);
        ActivityController<SplashScreen> left = Robolectric.buildActivity(SplashScreen.class).setup();
        left.get().GetNet();
        left.pause().stop().destroy();
        shadowOf(manager).setActiveNetworkInfo(network);
        Settle();
        assertNull(NextStarted());
    }

    @Test
    public void deniedPermissionIsAskedAgain() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        // The splash asks with request code 200, which the hand-made results below reuse.
        assertEquals(200, shadowOf(splash.get()).getLastRequestedPermission().requestCode);
        String[] permission = {Manifest.permission.READ_PHONE_STATE};
        int[] denied = {PackageManager.PERMISSION_DENIED};

        // When a rationale should be shown, a denial only toasts.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission[0], true);
        splash.get().onRequestPermissionsResult(200, permission, denied);
        assertEquals("Permission Required", ShadowToast.getTextOfLatestToast());

        // Without a rationale, meaning the user chose not to be asked again, a denial opens a
        // dialog whose positive button leads to the app's details settings.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission[0], false);
        splash.get().onRequestPermissionsResult(200, permission, denied);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        while (NextStarted() != null) ;
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Settle();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", NextStarted().getAction());

        shadowOf(app).grantPermissions(permission);
        // A granted result continues routing; nothing is saved, so it goes to sign-in.
        splash.get().onRequestPermissionsResult(200, permission, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("LoginActivity", NextScreen());
    }

    @Test
    public void homeShowsBalanceAndOpensEveryScreen() throws Exception {
        SaveData.setBalance(app, "40");
        ActivityController<FirstLoad> controller = Robolectric.buildActivity(FirstLoad.class).setup();
        // Changed after creation; the label showing 75 after pause and resume proves that the
        // balance is re-read on resume.
        SaveData.setBalance(app, "75");
        controller.pause().resume();
        assertEquals("75", ((TextView) controller.get().findViewById(R.id.lblBalance)).getText().toString());
        // Parallel arrays: buttons[i] must open screens[i]. NextScreen consumes each start, so
        // every check sees only its own click.
        int[] buttons = {R.id.btnDailyCheckIn, R.id.btnSpin, R.id.btnReferAndEarn, R.id.btnVerifyAndEarn, R.id.btnMyTeam, R.id.btnNews, R.id.btnRedeem, R.id.btnProfile};
        String[] screens = {"DailyCheckIn", "Spinner", "ReferAndEarn", "VerifyAndEarn", "MyTeam", "NewsActivity", "RedeemActivity", "EarningProfile"};
        for (int i = 0; i < buttons.length; i++) {
            controller.get().findViewById(buttons[i]).performClick();
            assertEquals(screens[i], NextScreen());
        }
    }
}
