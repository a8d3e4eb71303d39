/*
 * getResult follows declaration order: 0 success, 1 unknown user, 2 wrong password, 3 invalid
 * token.
 */
package com.gizwits.gizwifisdk.enumration;

/**
 * Stand-in (stubs/) for the device cloud SDK, which is not served and needs its vendor's cloud:
 * the results that the stand-in cloud answers with. getResult() is 0 for success.
 */
public enum GizWifiErrorCode {
    GIZ_SDK_SUCCESS,
    GIZ_SDK_USER_NOT_EXIST,
    GIZ_SDK_PASSWORD_ERROR,
    GIZ_SDK_TOKEN_INVALID;

    public int getResult() {
        return ordinal();
    }
}
