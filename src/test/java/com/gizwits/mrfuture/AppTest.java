/*
 * Shared base for the Robolectric tests, run on a 960x540 landscape mdpi screen. Before each test
 * it takes the test application and copies the device-cloud data file to a temporary file. It then
 * puts that file's path in the gizwits.cloud system property and grants every permission the
 * package requests. Helpers start the app from its launcher activity, log in through saved
 * credentials, reach the shared preferences, and edit one device in the copied file.
 */
package com.gizwits.mrfuture;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;
import com.gizwits.mrfuture.activity.SplashActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Base of the tests: the app as installed (permissions granted), the device cloud stand-in fed from
 * a copy of src/test/data/cloud.json that a test may change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public abstract class AppTest {
    protected Application app;
    /**
     * This test's copy of the cloud data. changeDevice rewrites it, while every test starts from a
     * fresh copy of the original.
     */
    protected File cloud;

    @Before
    public void installApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A new temporary file per test keeps one test's device changes from reaching the next.
        cloud = File.createTempFile("cloud", ".json");
        cloud.deleteOnExit();
        // The relative path needs the module directory as the working directory. REPLACE_EXISTING
        // is required because createTempFile has already created the target.
        Files.copy(Paths.get("src/test/data/cloud.json"), cloud.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Points the device cloud at the copy. It must be set before the app starts.
        System.setProperty("gizwits.cloud", cloud.getPath());
        // Grants exactly the permissions the manifest requests, as an installed app would hold
        // them.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Empties Host.handedOn so that nothing a previous test left there is seen by this one.
        Host.handedOn.clear();
    }

    /** Runs what a test left on the main looper (ButterKnife enables clicks again there). */
    @After
    public void idleLooper() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected SharedPreferencesHelper prefs() {
        return SharedPreferencesHelper.getInstance(app);
    }

    /** Starts the app from its launcher screen and runs it for ms. */
    protected Activity startApp(long ms) {
        // setup() runs create, start and resume on the splash screen. Host.run then lets the app
        // run and returns the activity in front.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Host.run(ms);
    }

    /** A saved account, so the start logs in by itself and ends on the device list. */
    protected Activity loggedIn() {
        prefs().putStringValue("username", "tv@example.com");
        prefs().putStringValue("password", "123456");
        // 3000 ms gives the automatic login time to finish before the caller inspects the screen.
        return startApp(3000);
    }

    /** Changes one device's entry in the cloud's file ("data" and "faults" keys are merged). */
    protected void changeDevice(String did, String json) throws Exception {
        // Reads the whole file, edits the tree in memory and writes it back in one go.
        JSONObject root = new JSONObject(new String(Files.readAllBytes(cloud.toPath()), StandardCharsets.UTF_8));
        JSONArray devices = root.getJSONObject("accounts").getJSONObject("tv@example.com").getJSONArray("devices");
        JSONObject change = new JSONObject(json);
        for (int i = 0; i < devices.length(); i++) {
            JSONObject device = devices.getJSONObject(i);
            // Every device whose did matches is changed. An unknown did leaves the file's content
            // unchanged.
            if (device.getString("did").equals(did)) {
                for (java.util.Iterator<String> keys = change.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    Object value = change.get(key);
                    // Nested objects are merged key by key into the device's object of the same
                    // name. For example, {"data":{"PM25_Indoor":333}} changes only that reading.
                    // getJSONObject throws if the device has no such object.
                    if (value instanceof JSONObject) {
                        for (java.util.Iterator<String> ks = ((JSONObject) value).keys(); ks.hasNext(); ) {
                            String k = ks.next();
                            device.getJSONObject(key).put(k, ((JSONObject) value).get(k));
                        }
                    } else {
                        // Other values replace the top-level field, as with {"online":false}, or
                        // {"did":"d98"}, which renames the device.
                        device.put(key, value);
                    }
                }
            }
        }
        Files.write(cloud.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
    }
}
