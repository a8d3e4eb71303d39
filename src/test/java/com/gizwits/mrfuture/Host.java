/*
 * Stands in for the system's activity launching in tests. Robolectric only records the intents
 * passed to startActivity, so follow() takes each one and builds its activity. run() and await()
 * advance the main looper and call follow() between steps. front() is XAppManager's current
 * activity, null once it holds none. Nothing in this class clears handedOn.
 */
package com.gizwits.mrfuture;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.garlanix.xmai_fast_lib.utils.XAppManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part, for the start and the tests: it starts the activities that the app asks for, as
 * the system would, and runs the main looper.
 */
public final class Host {
    /** Intents for other apps (no component of this one), in the order they were handed on. */
    public static final List<Intent> handedOn = new ArrayList<>();

    private Host() {
    }

    public static Activity front() {
        // Whatever XAppManager reports as current, which may be null.
        return XAppManager.getInstance().currentActivity();
    }

    /** Starts every activity the app has asked for and answers the one in front. */
    public static Activity follow() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // An intent with no component is meant for another app. It is recorded and not
            // started.
            if (intent.getComponent() == null) {
                handedOn.add(intent);
                continue;
            }
            try {
                // asSubclass throws ClassCastException if the named class is not an Activity.
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // The intent is passed on so the new activity sees its extras, and setup() takes
                // it to resumed.
                Robolectric.buildActivity(cls, intent).setup();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        return front();
    }

    /** Runs ms of the main looper's clock in steps, following new activities. */
    public static Activity run(long ms) {
        // Rounds up to whole 100 ms steps, so run(150) runs 200 ms and run(0) only returns
        // front().
        for (long t = 0; t < ms; t += 100) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            follow();
        }
        return front();
    }

    /** Waits up to 15 s of real time (background threads such as HTTP calls) until the condition holds. */
    public static boolean await(BooleanSupplier condition) {
        // At most 300 rounds of 50 ms sleep, about 15 s. The condition is checked after each idle
        // and follow, before sleeping.
        for (int i = 0; i < 300; i++) {
            shadowOf(getMainLooper()).idle();
            follow();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }
}
