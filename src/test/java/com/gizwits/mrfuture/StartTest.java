/*
 * Exercises the splash screen's two permission outcomes by advancing the main looper in slices
 * with Host.run, which returns the activity then in front, or null once none is left.
 */
package com.gizwits.mrfuture;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;

import com.gizwits.mrfuture.activity.LoginActivity;
import com.gizwits.mrfuture.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {
    // Granted, no saved user -> LoginActivity 1 s after the permission check, not before.
    @Test
    public void grantedOpensLoginAfterOneSecond() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 1400 ms the splash is still in front, and 200 ms later login is, so the switch falls
        // between 1.4 and 1.6 s of looper time.
        assertSame(splash, Host.run(1400));
        assertTrue(Host.run(200) instanceof LoginActivity);
        assertTrue(splash.isFinishing());
    }

    // Denied -> permission dialog, no login; its button ends the app.
    @Test
    public void deniedShowsDialogWhoseButtonExits() {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This gives the splash time to make its permission request before the test reads it back.
        Host.run(600);
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // The request is recorded but never answered, so the denial is delivered by hand with the
        // recorded request code.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The open dialog keeps the splash in front for two more seconds, so no login follows a
        // denial.
        assertSame(splash, Host.run(2000));
        dialog.findViewById(R.id.tv_logout).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        // Null: once the splash has finished, no activity is left in front.
        assertNull(Host.run(2000));
    }
}
