/*
 * All state lives in the one shared instance: logins map fresh random tokens to usernames and
 * uids, unbinds are kept only in memory per username/did, and the last getBoundDevices call's
 * token and product keys drive every rediscovery. Polling starts only with startWithAppID, and
 * calling it again restarts the period. Answers call the listener without a null check, so
 * setListener must come first. A missing or unreadable file reads as no accounts.
 */
package com.gizwits.gizwifisdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiSDKListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in (stubs/) for the device cloud SDK, which is not served and needs its vendor's cloud and
 * real devices. Its accounts and devices live in a JSON file named by the system property
 * "gizwits.cloud" (default stubs/cloud.json):
 * {"accounts":{"user":{"password":"..","uid":"..","devices":[{"did","mac","product_key",
 * "product_name","alias","online","data":{..},"faults":{..}}]}}}.
 * It answers on the main thread as the cloud would, and re-reads the file every few seconds:
 * a device whose report changed reports again, and a device going on- or offline (or leaving the
 * account) brings a new discovery.
 */
public class GizWifiSDK {
    private static final long POLL_MS = 3000;
    private static final GizWifiSDK instance = new GizWifiSDK();

    private GizWifiSDKListener listener;
    private final Map<String, GizWifiDevice> devices = new HashMap<>();   // one object per did
    private final Map<String, String> tokens = new HashMap<>();           // token -> username
    private final Map<String, String> uids = new HashMap<>();             // token -> uid
    private final Set<String> unbound = new HashSet<>();                   // username/did
    private String queryToken;                                             // the last discovery
    private List<String> queryKeys;
    private Set<String> listed = new HashSet<>();

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            refresh();
            handler().postDelayed(this, POLL_MS);
        }
    };

    public static GizWifiSDK sharedInstance() {
        return instance;
    }

    static Handler handler() {
        return new Handler(Looper.getMainLooper());
    }

    static void post(Runnable r) {
        handler().post(r);
    }

    public void setListener(GizWifiSDKListener listener) {
        this.listener = listener;
    }

    public void startWithAppID(Context context, String appID) {
        handler().removeCallbacks(poll);
        handler().postDelayed(poll, POLL_MS);
    }

    public void userLogin(final String username, final String password) {
        post(new Runnable() {
            @Override
            public void run() {
                JSONObject account = accounts().optJSONObject(username);
                if (account == null) {
                    listener.didUserLogin(GizWifiErrorCode.GIZ_SDK_USER_NOT_EXIST, null, null);
                } else if (!account.optString("password").equals(password)) {
                    listener.didUserLogin(GizWifiErrorCode.GIZ_SDK_PASSWORD_ERROR, null, null);
                } else {
                    String token = UUID.randomUUID().toString().replace("-", "");
                    tokens.put(token, username);
                    uids.put(token, account.optString("uid", username));
                    listener.didUserLogin(GizWifiErrorCode.GIZ_SDK_SUCCESS, uids.get(token), token);
                }
            }
        });
    }

    public void userLogout(String uid) {
        for (String token : new ArrayList<>(uids.keySet())) {
            if (uids.get(token).equals(uid)) {
                uids.remove(token);
                tokens.remove(token);
            }
        }
        queryToken = null;
        post(new Runnable() {
            @Override
            public void run() {
                listener.didUserLogout(GizWifiErrorCode.GIZ_SDK_SUCCESS);
            }
        });
    }

    public void getBoundDevices(String uid, final String token, final List<String> productKeys) {
        queryToken = token;
        queryKeys = productKeys;
        post(new Runnable() {
            @Override
            public void run() {
                discover(token, productKeys);
            }
        });
    }

    public void unbindDevice(String uid, String token, final String did) {
        final String username = tokens.get(token);
        post(new Runnable() {
            @Override
            public void run() {
                if (username == null) {
                    listener.didUnbindDevice(GizWifiErrorCode.GIZ_SDK_TOKEN_INVALID, did);
                } else {
                    unbound.add(username + "/" + did);
                    listener.didUnbindDevice(GizWifiErrorCode.GIZ_SDK_SUCCESS, did);
                }
            }
        });
    }

    private void discover(String token, List<String> productKeys) {
        String username = tokens.get(token);
        if (username == null) {
            listener.didDiscovered(GizWifiErrorCode.GIZ_SDK_TOKEN_INVALID, new ArrayList<GizWifiDevice>());
            return;
        }
        List<GizWifiDevice> result = new ArrayList<>();
        JSONObject account = accounts().optJSONObject(username);
        JSONArray list = account == null ? null : account.optJSONArray("devices");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject d = list.optJSONObject(i);
            if (productKeys.contains(d.optString("product_key")) && !unbound.contains(username + "/" + d.optString("did"))) {
                result.add(update(d, false));
            }
        }
        listed = new HashSet<>();
        for (GizWifiDevice device : result) {
            listed.add(device.getDid());
        }
        listener.didDiscovered(GizWifiErrorCode.GIZ_SDK_SUCCESS, result);
    }

    /** Puts a device entry of the file into its one object; answers it. */
    private GizWifiDevice update(JSONObject d, boolean notify) {
        GizWifiDevice device = devices.get(d.optString("did"));
        if (device == null) {
            device = new GizWifiDevice(d.optString("did"));
            devices.put(device.getDid(), device);
        }
        device.macAddress = d.optString("mac");
        device.productKey = d.optString("product_key");
        device.productName = d.optString("product_name");
        device.alias = d.optString("alias");
        GizWifiDeviceNetStatus status = d.optBoolean("online") ? GizWifiDeviceNetStatus.GizDeviceOnline : GizWifiDeviceNetStatus.GizDeviceOffline;
        JSONObject report = new JSONObject();
        try {
            report.put("data", d.optJSONObject("data"));
            report.put("faults", d.optJSONObject("faults"));
        } catch (Exception ignored) {
        }
        boolean changed = !report.toString().equals(device.report.toString());
        device.report = report;
        if (!notify) {
            device.netStatus = status;
        } else if (status != device.netStatus) {
            device.updateNetStatus(status);
        }
        if (notify && changed) {
            device.report();
        }
        return device;
    }

    /** Re-reads the file: reports changed devices, and discovers again when the listed set or an online state changed. */
    private void refresh() {
        JSONObject accounts = accounts();
        boolean rediscover = false;
        Set<String> present = new HashSet<>();
        Iterator<String> names = accounts.keys();
        while (names.hasNext()) {
            String username = names.next();
            JSONArray list = accounts.optJSONObject(username).optJSONArray("devices");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject d = list.optJSONObject(i);
                GizWifiDevice device = devices.get(d.optString("did"));
                if (device != null) {
                    GizWifiDeviceNetStatus before = device.netStatus;
                    update(d, true);
                    rediscover |= before != device.netStatus && listed.contains(device.getDid());
                }
                if (username.equals(tokens.get(queryToken))) {
                    present.add(d.optString("did"));
                }
            }
        }
        if (queryToken != null && tokens.containsKey(queryToken) && (rediscover || !present.containsAll(listed))) {
            discover(queryToken, queryKeys);
        }
    }

    private static JSONObject accounts() {
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(System.getProperty("gizwits.cloud", "stubs/cloud.json")));
            return new JSONObject(new String(bytes, "UTF-8")).getJSONObject("accounts");
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
