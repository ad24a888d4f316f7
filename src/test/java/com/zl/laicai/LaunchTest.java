/*
 * Follows the launch path under Robolectric against MallServer, which is started once for the
 * class. Starting from the manifest's launcher activity, it builds each activity that the previous
 * one starts and records their simple names. The single test launches twice in one test, so
 * preferences written during the first launch decide where the second goes.
 */
package com.zl.laicai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.MallServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a launcher does, against the replacement server: the launcher activity of the
 * manifest, then every screen it opens (tapping the guide's start button), printed in order; the
 * last screen is drawn to target/screen.png. README's start command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchTest {

    @BeforeClass
    public static void server() throws Exception {
        MallServer.start();
    }

    @Test
    public void firstStartShowsGuideThenHomeAndNextStartGoesHome() throws Exception {
        // The second assertion depends on state the first launch left behind, which is why both
        // launches sit in one test method.
        assertEquals(Arrays.asList("SplashActivity", "WelcomeGuideActivity", "HomeActivity"), launch());
        assertEquals(Arrays.asList("SplashActivity", "HomeActivity"), launch());
    }

    private List<String> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        List<String> screens = new ArrayList<>();
        Activity activity = null;
        while (intent != null) {
            // setup() takes the activity through create, start and resume until visible. The class
            // is loaded from the intent's component name, so an intent without an explicit
            // component fails here.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            screens.add(activity.getClass().getSimpleName());
            // Three seconds of main-looper time lets delayed posts, such as the splash's move to
            // the next screen, run before the next started activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            intent = shadowOf(activity).getNextStartedActivity();
            View start = activity.findViewById(R.id.tv_start);
            // The start button is tapped only when the screen started nothing by itself. A screen
            // that does neither ends the loop.
            if (intent == null && start != null) {
                start.performClick();
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        // Fifty rounds advance about 5 seconds of looper time. The short real sleeps give work on
        // other threads, such as replies from the server, time to post back to the main looper.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        System.out.println("Screens: " + String.join(" -> ", screens));
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which follows the configured
        // qualifiers: 360 by 640 dp at xhdpi is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist under the working
        // directory.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return screens;
    }
}
