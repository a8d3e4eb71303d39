package com.xtremeprog.xpgconnect;

/**
 * Stand-in (stubs/) for the device cloud SDK's connection library: only named by BaseActivity's
 * callback signatures, which the app never calls.
 */
public class XPGWifiSSID {
}
