/*
 * Holds the permission name that LoginActivity requires of anyone sending its login and push
 * broadcasts.
 */
package com.gizwits.mrfuture;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.mrfuture.fcs.tv.permission.JPUSH_MESSAGE";
    }
}
