/*
 * Maps T_Zone objects to the T_Zone SQLite table for greenDAO. bindValues writes ZoneId, ZoneName
 * and CityID into a prepared statement, and readKey and the readEntity methods read them back from
 * a cursor starting at a given offset. That column order must match across createTable, Properties
 * and the bind and read code, with the key first. Both constructors fill a field-name-to-Property
 * map that get() uses to hand out query properties by name.
 */
package com.garlanix.xgreendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.gizwits.mrfuture.db.T_Zone;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.HashMap;
import java.util.Map;

/** 
 * DAO for table "T_Zone".
*/
public class T_ZoneDao extends AbstractDao<T_Zone, Integer> {



    /**
     * Keys are the Java field names ("zoneId", "zoneName", "cityID"). Column-style names such as
     * "ZoneId" are not found.
     */
    public Map<String, Property> map = new HashMap<String, Property>();

    public static final String TABLENAME = "T_Zone";

    /**
     * Properties of entity T_Zone.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 2 are the cursor positions relative to offset. The bind indices used below
         * are each one higher (1 to 3).
         */
        public final static Property ZoneId = new Property(0, Integer.class, "zoneId", true, "ZoneId");
        public final static Property ZoneName = new Property(1, String.class, "zoneName", false, "ZoneName");
        public final static Property CityID = new Property(2, Integer.class, "cityID", false, "CityID");
    };
    
    
    public T_ZoneDao(DaoConfig config) {
        super(config);
        initMap();
    }
    
    public T_ZoneDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        initMap();
    }
    private void  initMap (){
        map.put("zoneId", Properties.ZoneId);
        map.put("zoneName", Properties.ZoneName);
        map.put("cityID", Properties.CityID);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Passing true yields CREATE TABLE IF NOT EXISTS "T_Zone" (...), so repeated calls on the
        // same database do not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"T_Zone\" (" + //
                "\"ZoneId\" INTEGER PRIMARY KEY NOT NULL," + // 0: zoneId
                "\"ZoneName\" TEXT," + // 1: zoneName
                "\"CityID\" INTEGER);"); // 2: cityID
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T_Zone\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, T_Zone entity) {
        // Without clearing, a zone whose name or cityID is null would reuse the value bound for
        // the previous zone on this shared statement.
        stmt.clearBindings();
 
        Integer zoneId = entity.getZoneId();
        if (zoneId != null) {
            stmt.bindLong(1, zoneId);
        }
 
        String zoneName = entity.getZoneName();
        if (zoneName != null) {
            stmt.bindString(2, zoneName);
        }
 
        Integer cityID = entity.getCityID();
        if (cityID != null) {
            stmt.bindLong(3, cityID);
        }
    }

    @Override
    public Integer readKey(Cursor cursor, int offset) {
        // A NULL key column yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0);
    }    

    @Override
    public T_Zone readEntity(Cursor cursor, int offset) {
        T_Zone entity = new T_Zone();
        // The key is read without a NULL check, since the NOT NULL key column never holds NULL.
        entity.setZoneId(cursor.getInt(offset + 0)); // zoneId
        if (!cursor.isNull(offset + 1)) {
            entity.setZoneName(cursor.getString(offset + 1)); // zoneName
        }
        if (!cursor.isNull(offset + 2)) {
            entity.setCityID(cursor.getInt(offset + 2)); // cityID
        }
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, T_Zone entity, int offset) {
        // Updates an existing instance in place. Name and cityID keep their old values when their
        // columns are NULL.
        entity.setZoneId(cursor.getInt(offset + 0));
        if (!cursor.isNull(offset + 1)) {
            entity.setZoneName(cursor.getString(offset + 1));
        }
        if (!cursor.isNull(offset + 2)) {
            entity.setCityID(cursor.getInt(offset + 2));
        }
     }
    
    @Override
    protected Integer updateKeyAfterInsert(T_Zone entity, long rowId) {
        // The key is the object's own ZoneId, and rowId is ignored. A zone inserted with zoneId 12
        // is cached and found under 12.
        return entity.getZoneId();
    }
    
    @Override
    public Integer getKey(T_Zone entity) {
        if(entity != null) {
            return entity.getZoneId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }

	/**
	 * Returns the Property for a Java field name. For example, get("cityID") returns
	 * Properties.CityID, and unknown names give null.
	 */
	public Property get(String key) {
		return map.get(key);
	}

	/**
	 * The base class deletes every row first, and only then does cascadeDeleteAll run, which has
	 * an empty body in this class.
	 */
	@Override
	public void deleteAll() {
		super.deleteAll();
		cascadeDeleteAll();
	}

	public void cascadeDeleteAll() {
	}
	
}
