/*
 * Holds one DAO per table (city, zone, province) for one database handle. Each DAO is built from
 * its own clone of the shared DaoConfig, which then gets an identity scope of the requested type.
 * This keeps the entity cache of this session apart from the template configs in the map. The
 * getters hand out those DAOs, and clear() empties their caches without touching stored rows.
 */
package com.garlanix.xgreendao.dao;

import android.database.sqlite.SQLiteDatabase;

import com.gizwits.mrfuture.db.T_City;
import com.gizwits.mrfuture.db.T_Province;
import com.gizwits.mrfuture.db.T_Zone;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig t_cityDaoConfig;
    private final DaoConfig t_zoneDaoConfig;
    private final DaoConfig t_provinceDaoConfig;

    private final T_CityDao t_cityDao;
    private final T_ZoneDao t_zoneDao;
    private final T_ProvinceDao t_provinceDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must already hold a config for each DAO class. A missing entry makes get return
        // null, and clone then throws a NullPointerException.
        t_cityDaoConfig = daoConfigMap.get(T_CityDao.class).clone();
        t_cityDaoConfig.initIdentityScope(type);

        t_cityDao = new T_CityDao(t_cityDaoConfig, this);

        // Registering links the entity class to its DAO, so the session's generic calls such as
        // insert or load find the right DAO for a T_City object.
        registerDao(T_City.class, t_cityDao);

        t_zoneDaoConfig = daoConfigMap.get(T_ZoneDao.class).clone();
        t_zoneDaoConfig.initIdentityScope(type);

        t_zoneDao = new T_ZoneDao(t_zoneDaoConfig, this);

        registerDao(T_Zone.class, t_zoneDao);

        t_provinceDaoConfig = daoConfigMap.get(T_ProvinceDao.class).clone();
        t_provinceDaoConfig.initIdentityScope(type);

        t_provinceDao = new T_ProvinceDao(t_provinceDaoConfig, this);

        registerDao(T_Province.class, t_provinceDao);
    }

    /**
     * Only drops cached entity instances kept by the three identity scopes. The database rows stay
     * as they are, and later loads rebuild objects from the cursor.
     */
    public void clear() {
        t_cityDaoConfig.getIdentityScope().clear();
        t_zoneDaoConfig.getIdentityScope().clear();
        t_provinceDaoConfig.getIdentityScope().clear();
    }

    public T_CityDao getT_CityDao() {
        return t_cityDao;
    }

    public T_ZoneDao getT_ZoneDao() {
        return t_zoneDao;
    }

    public T_ProvinceDao getT_ProvinceDao() {
        return t_provinceDao;
    }

}
