/*
 * Row of the province table. getCities loads the province's cities by ProID from the city DAO and
 * caches them, and each city in turn loads its own districts the same way.
 */
package com.gizwits.mrfuture.db;

import com.garlanix.xgreendao.dao.T_CityDao;

import java.util.List;

/**
 * 省份: ProSort 是省代码 (如 11), 城市的 ProID 指向它.
 */
public class T_Province {

    private Integer proSort;
    private String proName;
    /**
     * Null until getCities first runs. Later calls return the same list, even if proSort has been
     * changed since.
     */
    private List<T_City> cities;

    public Integer getProSort() {
        return proSort;
    }

    public void setProSort(Integer proSort) {
        this.proSort = proSort;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    /** 本省的城市, 按代码排序, 查一次后缓存. */
    public List<T_City> getCities() {
        if (cities == null) {
            cities = PCZDBManager.getCity().queryBuilder()
                    .where(T_CityDao.Properties.ProID.eq(proSort))
                    .orderAsc(T_CityDao.Properties.CitySort).list();
        }
        return cities;
    }
}
