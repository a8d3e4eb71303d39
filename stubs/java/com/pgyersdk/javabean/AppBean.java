/*
 * Holds only the download URL, fixed at construction.
 */
package com.pgyersdk.javabean;

/**
 * Stand-in (stubs/) for the update SDK, which is not served and needs its vendor's service:
 * the newer version that an update check found.
 */
public class AppBean {
    private final String downloadURL;

    public AppBean(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public String getDownloadURL() {
        return downloadURL;
    }
}
