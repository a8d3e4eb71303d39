/*
 * The callbacks have empty default bodies, so subclasses override only the answers they use.
 */
package com.gizwits.gizwifisdk.listener;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;

import java.util.List;

/**
 * Stand-in (stubs/) for the device cloud SDK: the account answers, called on the main thread.
 */
public abstract class GizWifiSDKListener {
    public void didUserLogin(GizWifiErrorCode result, String uid, String token) {
    }

    public void didUserLogout(GizWifiErrorCode result) {
    }

    public void didDiscovered(GizWifiErrorCode result, List<GizWifiDevice> deviceList) {
    }

    public void didUnbindDevice(GizWifiErrorCode result, String did) {
    }
}
