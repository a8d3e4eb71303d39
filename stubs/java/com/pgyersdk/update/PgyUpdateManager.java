/*
 * register ignores authority and reads the property when it is called, but answers one main-thread
 * turn later. An unreadable versionName counts as "0", so any latest version that is set and above
 * 0 is offered.
 */
package com.pgyersdk.update;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Stand-in (stubs/) for the update SDK, which is not served and needs its vendor's service.
 * The newest published version is named by the system property "update.latest.version" (and its
 * download by "update.download.url"); none set means no update. register() compares it with the
 * app's versionName and answers on the main thread.
 */
public class PgyUpdateManager {

    public static void register(final Activity activity, String authority, final UpdateManagerListener listener) {
        final String latest = System.getProperty("update.latest.version");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String current;
                try {
                    current = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    current = "0";
                }
                if (latest != null && compare(latest, current) > 0) {
                    JSONObject result = new JSONObject();
                    try {
                        result.put("versionName", latest);
                        result.put("downloadURL", System.getProperty("update.download.url", ""));
                    } catch (Exception ignored) {
                    }
                    listener.onUpdateAvailable(result.toString());
                } else {
                    listener.onNoUpdateAvailable();
                }
            }
        });
    }

    /** Compares dotted version names part by part as numbers: "1.10" is newer than "1.9". */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
