/*
 * GizWifiSDK fills the package-private fields. setSubscribe answers on a later main-thread turn,
 * even when unsubscribing, then calls report(), which sends only while subscribed, listened to and
 * not offline, always with sn 0.
 */
package com.gizwits.gizwifisdk.api;

import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiDeviceListener;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in (stubs/) for the device cloud SDK: a bound device. GizWifiSDK keeps one object per did
 * and updates it in place from its data file; a subscribed online device reports its "data" and
 * "faults" to its listener.
 */
public class GizWifiDevice {
    private final String did;
    String macAddress, productKey, productName, alias;
    GizWifiDeviceNetStatus netStatus = GizWifiDeviceNetStatus.GizDeviceOffline;
    JSONObject report = new JSONObject();   // {"data":{...},"faults":{...}} from the data file
    private boolean subscribed;
    private GizWifiDeviceListener listener;

    GizWifiDevice(String did) {
        this.did = did;
    }

    public String getDid() {
        return did;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getProductName() {
        return productName;
    }

    public String getAlias() {
        return alias;
    }

    public GizWifiDeviceNetStatus getNetStatus() {
        return netStatus;
    }

    public void setListener(GizWifiDeviceListener listener) {
        this.listener = listener;
    }

    public void setSubscribe(final boolean subscribe) {
        GizWifiSDK.post(new Runnable() {
            @Override
            public void run() {
                subscribed = subscribe;
                if (listener != null) {
                    listener.didSetSubscribe(GizWifiErrorCode.GIZ_SDK_SUCCESS, GizWifiDevice.this, subscribe);
                }
                report();
            }
        });
    }

    /** Sends the current data and faults to the listener while subscribed and online. */
    void report() {
        if (!subscribed || listener == null || netStatus == GizWifiDeviceNetStatus.GizDeviceOffline) {
            return;
        }
        ConcurrentHashMap<String, Object> dataMap = new ConcurrentHashMap<>();
        for (String key : new String[]{"data", "faults"}) {
            JSONObject part = report.optJSONObject(key);
            if (part != null) {
                dataMap.put(key, toMap(part));
            }
        }
        listener.didReceiveData(GizWifiErrorCode.GIZ_SDK_SUCCESS, this, dataMap, 0);
    }

    void updateNetStatus(GizWifiDeviceNetStatus status) {
        netStatus = status;
        if (listener != null) {
            listener.didUpdateNetStatus(this, status);
        }
    }

    private static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new ConcurrentHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.opt(key));
        }
        return map;
    }

    @Override
    public String toString() {
        return "GizWifiDevice{did=" + did + ", mac=" + macAddress + ", productKey=" + productKey + ", netStatus=" + netStatus + "}";
    }
}
