package com.gizwits.gizwifisdk.api;

/**
 * Stand-in (stubs/) for the device cloud SDK: only named by BaseActivity's callback signatures.
 */
public class GizDeviceScheduler {
}
