/*
 * Row of the city table. It loads its districts lazily through the district DAO, matching CityID
 * against this city's code and ordering them by ZoneId.
 */
package com.gizwits.mrfuture.db;

import com.garlanix.xgreendao.dao.T_ZoneDao;

import java.util.List;

/**
 * 城市: CitySort 是城市代码 (如 1101), ProID 是所属省代码, 区县的 CityID 指向它.
 */
public class T_City {

    private Integer citySort;
    private String cityName;
    private Integer proID;
    /**
     * Null until getZones first runs. After that the same list is returned, even if the district
     * table changes later.
     */
    private List<T_Zone> zones;

    public Integer getCitySort() {
        return citySort;
    }

    public void setCitySort(Integer citySort) {
        this.citySort = citySort;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Integer getProID() {
        return proID;
    }

    public void setProID(Integer proID) {
        this.proID = proID;
    }

    /** 本市的区县, 按代码排序, 查一次后缓存. */
    public List<T_Zone> getZones() {
        if (zones == null) {
            // An empty result is cached as well, so a city with no districts is queried only once.
            // Changing citySort afterwards does not reload the list.
            zones = PCZDBManager.getZone().queryBuilder()
                    .where(T_ZoneDao.Properties.CityID.eq(citySort))
                    .orderAsc(T_ZoneDao.Properties.ZoneId).list();
        }
        return zones;
    }
}
