/*
 * Drives Robolectric activities on behalf of the tests, all from the test thread, which is also
 * the main looper's thread. waitFor alternates between draining the main looper and polling a
 * condition against a wall-clock deadline, so callbacks posted from background threads get run.
 * follow drains the application's queue of started intents until one names the wanted class, then
 * builds that activity with launch. start chains these steps from the splash screen to
 * MainActivity.
 */
package cn.sybedor.sybedor;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.sybedor.sybedor.ad.csjgro.activity.HomeSplashActivity;
import cn.sybedor.sybedor.module.MainActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the tests do as the device and the user: wait for replies, follow started screens. */
public final class Host {
    private Host() {
    }

    /** Runs the main looper until the condition holds (replies come from the stand-in on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is in real time, not looper time, because idle() never advances the wall
        // clock while replies are still being produced on other threads.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Runs every task queued so far, including callbacks posted from other threads since
            // the last pass, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                // Gives the background threads time to make progress between passes instead of
                // spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen the app started, as an Intent (null when none). */
    public static Intent nextStarted() {
        // Each call removes the returned intent from the shadow application's queue, so a second
        // call yields the next one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start a screen of the given class and brings it up. */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName() + " to start", () -> {
            Intent intent;
            // Intents for other classes that are drained here are gone for good, so a later follow
            // or nextStarted will not see them.
            while ((intent = nextStarted()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        assertNotNull(found[0]);
        return launch(type, found[0]);
    }

    /** Starts the app as its launcher does and follows it through the splash to the main window. */
    public static MainActivity start() {
        launch(HomeSplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeSplashActivity.class));
        // with consent the splash shows its (placeholder) ad for 3 s before it moves on
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        return follow(MainActivity.class);
    }

    /** A view of the screen or of a dialog shown over it (DialogX adds its dialogs to the decor view). */
    public static <V extends View> V find(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible. The
     * controller is dropped, so callers cannot later pause or destroy the activity.
     */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }
}
