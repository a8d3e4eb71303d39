package com.gizwits.mrfuture.db;

import com.garlanix.annotate.DataBase;
import com.garlanix.xgreendao.base.DBManager;

import de.greenrobot.dao.AbstractDao;

/**
 * 描述:省市区镇兆数据库 manager
 */
@DataBase(name = "china_Province_city_zone.db", version = 1)
public class PCZDBManager extends DBManager {


    public static AbstractDao<T_Province, Integer> getProvince() {
        return getDao(T_Province.class);
    }

    public static AbstractDao<T_City, Integer> getCity() {
        return getDao(T_City.class);
    }

    public static AbstractDao<T_Zone, Integer> getZone() {
        return getDao(T_Zone.class);
    }

}
