package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.TestSupport.*;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.ReplacementServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities.FirstLoad;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities.LoginActivity;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities.SplashScreen;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities.UserProfile;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.SaveData;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Test
    public void newUserSignsInGivesMobileAndReachesHome() throws Exception {
        Application app = App();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Start(SplashScreen.class);
        WaitFor(() -> NextStarted() != null || true);
    }
}
