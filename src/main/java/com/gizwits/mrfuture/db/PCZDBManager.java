/*
 * Provides static accessors for the greenDAO data-access objects of the province, city and zone
 * tables in the region database named by the class annotation, each keyed by Integer.
 */
package com.gizwits.mrfuture.db;

import com.garlanix.annotate.DataBase;
import com.garlanix.xgreendao.base.DBManager;
import com.gizwits.mrfuture.Constant;

import de.greenrobot.dao.AbstractDao;

/**
 * 描述:省市区镇兆数据库 manager
 */
@DataBase(name = Constant.PCZ_DB_NAME, version = 1)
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
