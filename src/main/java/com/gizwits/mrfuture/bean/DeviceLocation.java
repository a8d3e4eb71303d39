/*
 * Read-only holder for a device's location as received: a city string and a province-level region
 * string.
 */
package com.gizwits.mrfuture.bean;

/**
 * 设备所在地: city 如 "深圳市", region 是省份如 "广东省".
 */
public class DeviceLocation {
    private String city;
    private String region;

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }
}
