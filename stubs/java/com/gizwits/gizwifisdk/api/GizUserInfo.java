/*
 * Holds the uid and token given to its constructor and never changes them.
 */
package com.gizwits.gizwifisdk.api;

/**
 * Stand-in (stubs/) for the device cloud SDK: the logged-in user, as the stand-in cloud answers a
 * login (its uid and session token).
 */
public class GizUserInfo {
    private final String uid;
    private final String token;

    public GizUserInfo(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
