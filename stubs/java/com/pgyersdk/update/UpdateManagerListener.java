/*
 * getAppBeanFromString keeps only downloadURL and gives an empty URL when the string lacks it or
 * is not JSON.
 */
package com.pgyersdk.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pgyersdk.javabean.AppBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in (stubs/) for the update SDK: the answer of an update check, on the main thread.
 * The result string is {"versionName":"..","downloadURL":".."}.
 */
public abstract class UpdateManagerListener {
    public abstract void onUpdateAvailable(String result);

    public abstract void onNoUpdateAvailable();

    public static AppBean getAppBeanFromString(String result) {
        try {
            return new AppBean(new JSONObject(result).getString("downloadURL"));
        } catch (JSONException e) {
            return new AppBean("");
        }
    }

    /** Hands the download on to whatever on the device opens the URL. */
    public static void startDownloadTask(Activity activity, String downloadURL) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadURL)));
    }
}
