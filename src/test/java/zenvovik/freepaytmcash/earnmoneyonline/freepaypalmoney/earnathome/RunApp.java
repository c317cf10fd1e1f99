/*
 * Uses JUnitCore from a plain main so that the Robolectric runner, which a bare main lacks, still
 * supplies the Android environment. The nested test starts the local server through TestSupport
 * and builds the launcher activity. It then keeps building whichever activity the last one
 * started, so the loop's final activity is the screen that gets printed and drawn. Printing walks
 * the decor view recursively. The picture comes from drawing that same view into a bitmap.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: runs the app under Robolectric from its LAUNCHER activity with the
 * replacement server, grants the phone permission as a user would at the prompt, follows every
 * screen the app opens, then prints the screen it reached and saves a screenshot
 * (target/app.png, or -Dscreenshot=FILE). Not a test: surefire does not pick it up.
 */
public class RunApp {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(Launch.class);
        // Each failure's stack trace goes to stderr; the process exits 0 only when every test
        // passed, and 1 otherwise.
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics makes Robolectric rasterize draw calls for real, so the draw into the bitmap
     * below yields actual pixels.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            TestSupport.App();
            // Granted before any activity exists, so the splash never stops at a runtime
            // permission request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The first activity in this package that answers MAIN/LAUNCHER names the class;
            // get(0) throws if none is declared.
            intent.setClassName(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(intent, 0).get(0).activityInfo.name);
            Activity a = null;
            // Each pass builds the activity from the exact intent the app fired, extras included.
            // Two Settle calls then give server requests and posted callbacks 80 looper rounds
            // before pending starts are checked; the loop ends when none is pending.
            while (intent != null) {
                // setup() drives create, start, resume and visible; asSubclass throws if the
                // started component is not an Activity.
                a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                TestSupport.Settle();
                TestSupport.Settle();
                intent = TestSupport.NextStarted();
            }
            View root = a.getWindow().getDecorView();
            System.out.println("screen: " + a.getClass().getName());
            dump(root);
            // Sized from the decor view's laid-out size; Bitmap.createBitmap throws if either side
            // is zero.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            // A relative path resolves against the working directory; FileOutputStream fails if
            // the folder does not exist.
            String out = System.getProperty("screenshot", "target/app.png");
            try (OutputStream os = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screenshot: " + out);
        }

        /**
         * Depth-first: each shown TextView, Buttons and EditTexts included, prints its text, or
         * its hint when the text is empty. Children of a hidden group are still visited, but
         * isShown fails for them, so they print nothing.
         */
        static void dump(View v) {
            if (v instanceof TextView && v.isShown()) {
                System.out.println("  " + v.getClass().getSimpleName() + ": " + (((TextView) v).getText().length() > 0 ? ((TextView) v).getText() : ((TextView) v).getHint()));
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
