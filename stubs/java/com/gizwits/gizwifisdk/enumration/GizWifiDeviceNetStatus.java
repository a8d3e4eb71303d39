/*
 * update() sets only GizDeviceOffline or GizDeviceOnline, following the file's online flag.
 */
package com.gizwits.gizwifisdk.enumration;

/**
 * Stand-in (stubs/) for the device cloud SDK: a device's network state.
 */
public enum GizWifiDeviceNetStatus {
    GizDeviceOffline,
    GizDeviceOnline,
    GizDeviceControlled
}
