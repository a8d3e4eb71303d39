/*
 * Puts a database file bundled in the app's assets at the app's database path and lazily builds
 * one shared greenDAO session over it. init must run first. It stores the application context and
 * the session factory, then copies the asset when the file is missing or its user_version is below
 * the annotated version. getDao builds the session on first use through the stored SessionInter
 * and hands out DAOs by entity class. Because init resets the cached session, the next getDao
 * opens the freshly placed file.
 */
package com.garlanix.xgreendao.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garlanix.annotate.DataBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;

/**
 * 数据库 manager 基类: init() 把 assets 里打包的数据库放到位, getDao() 按实体类取 DAO.
 */
public abstract class DBManager {

    /** 打开数据库并建 session. */
    public interface SessionInter {
        /**
         * Called lazily by getDao with the application context; the returned session stays cached
         * until the next init.
         */
        AbstractDaoSession getDaoSession(Context context);
    }

    private static Context sContext;
    private static SessionInter sSessionInter;
    /**
     * Null until the first getDao after init; init clears it so a session opened on an older file
     * is not reused.
     */
    private static AbstractDaoSession sSession;

    /** 启动时调用一次: 缺少或版本较旧时从 assets 拷贝数据库. */
    public static void init(Context context, Class<? extends DBManager> dbClass, SessionInter sessionInter) {
        sContext = context.getApplicationContext();
        sSessionInter = sessionInter;
        sSession = null;
        // If dbClass lacks @DataBase this is null, and the next line throws NullPointerException.
        DataBase db = dbClass.getAnnotation(DataBase.class);
        File file = sContext.getDatabasePath(db.name());
        // Example: annotated version 3 and a device file at user_version 2 means the asset is
        // copied. A file that cannot be opened reports -1, so it is replaced whenever the
        // annotated version is 0 or more.
        if (!file.exists() || userVersion(file) < db.version()) {
            copyAsset(db.name(), file);
        }
    }

    /**
     * Opens the file read-only just to read its user_version, closing it in finally. Any failure,
     * such as a corrupt file, yields -1 instead of an exception.
     */
    private static int userVersion(File file) {
        try {
            SQLiteDatabase d = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            try {
                return d.getVersion();
            } finally {
                d.close();
            }
        } catch (Exception e) {
            return -1;
        }
    }

    private static void copyAsset(String name, File file) {
        file.getParentFile().mkdirs();
        SQLiteDatabase.deleteDatabase(file); // 连同旧的 -journal/-wal 一起删掉
        try {
            InputStream in = sContext.getAssets().open(name);
            OutputStream out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at end of stream; a zero-length read would also end the loop.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            out.close();
            in.close();
        } catch (Exception e) {
            // Any I/O failure aborts init with an unchecked exception naming the asset.
            throw new RuntimeException("copy " + name + " failed", e);
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T, K> AbstractDao<T, K> getDao(Class<T> entity) {
        if (sSession == null) {
            sSession = sSessionInter.getDaoSession(sContext);
        }
        return (AbstractDao<T, K>) sSession.getDao(entity);
    }
}
