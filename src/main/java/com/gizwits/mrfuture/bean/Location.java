/*
 * Mutable holder for the chosen province, city and district names, with no checks on what is
 * stored.
 */
package com.gizwits.mrfuture.bean;

/**
 * 用户选定的地址: 省, 市, 区县.
 */
public class Location {
    private String province;
    private String city;
    private String dist;

    /**
     * Leaves all three fields null, to be filled through the setters.
     */
    public Location() {
    }

    public Location(String province, String city, String dist) {
        this.province = province;
        this.city = city;
        this.dist = dist;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    @Override
    public String toString() {
        // Example: new Location("广东省", "深圳市", "福田区") prints Location{province='广东省', city='深圳市',
        // dist='福田区'}. A null field prints as the word null.
        return "Location{province='" + province + "', city='" + city + "', dist='" + dist + "'}";
    }
}
