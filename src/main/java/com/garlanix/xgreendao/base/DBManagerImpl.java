/*
 * Opens the database file named below through DaoMaster's DevOpenHelper and returns a new session
 * on its writable database; each call builds a fresh helper and session.
 */
package com.garlanix.xgreendao.base;

import android.content.Context;

import com.garlanix.xgreendao.dao.DaoMaster;

import de.greenrobot.dao.AbstractDaoSession;

public class DBManagerImpl implements DBManager.SessionInter {

    @Override
    public AbstractDaoSession getDaoSession(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context,
                "china_Province_city_zone.db", null);
        return new DaoMaster(helper.getWritableDatabase())
                .newSession();
    }

}
