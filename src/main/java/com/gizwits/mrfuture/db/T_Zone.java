/*
 * Row of the district table: the district code, its name and the code of the owning city, which
 * T_City.getZones matches on. The getters and setters apply no checks.
 */
package com.gizwits.mrfuture.db;

/**
 * 区县: ZoneId 是区县代码 (如 110101), CityID 是所属城市代码.
 */
public class T_Zone {

    private Integer zoneId;
    private String zoneName;
    private Integer cityID;

    public Integer getZoneId() {
        return zoneId;
    }

    public void setZoneId(Integer zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public Integer getCityID() {
        return cityID;
    }

    public void setCityID(Integer cityID) {
        this.cityID = cityID;
    }
}
