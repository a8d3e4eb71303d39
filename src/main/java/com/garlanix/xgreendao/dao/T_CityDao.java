/*
 * Maps T_City objects to the T_City SQLite table for greenDAO. bindValues writes an object's
 * fields into a prepared insert or update statement, and readKey and the readEntity methods
 * rebuild objects from cursor columns at a given offset. The column order CitySort, CityName,
 * ProID must stay the same in createTable, Properties and the bind and read code, with the key
 * first. A field-name-to-Property map is filled in both constructors so callers can fetch query
 * properties by name through get().
 */
package com.garlanix.xgreendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.gizwits.mrfuture.db.T_City;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.HashMap;
import java.util.Map;

/** 
 * DAO for table "T_City".
*/
public class T_CityDao extends AbstractDao<T_City, Integer> {



    /**
     * Keys are the Java field names, not the column names, so get("citySort") finds the key
     * property but get("CitySort") returns null.
     */
    public Map<String, Property> map = new HashMap<String, Property>();

    public static final String TABLENAME = "T_City";

    /**
     * Properties of entity T_City.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the cursor positions read below (offset + 0 to offset + 2) and are
         * one less than the 1-based bind indices.
         */
        public final static Property CitySort = new Property(0, Integer.class, "citySort", true, "CitySort");
        public final static Property CityName = new Property(1, String.class, "cityName", false, "CityName");
        public final static Property ProID = new Property(2, Integer.class, "proID", false, "ProID");
    };



    public T_CityDao(DaoConfig config) {
        super(config);
        initMap();
    }
    
    public T_CityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        initMap();
    }
    private void  initMap (){
        map.put("citySort", Properties.CitySort);
        map.put("cityName", Properties.CityName);
        map.put("proID", Properties.ProID);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "T_City" (...), so
        // it does nothing on a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"T_City\" (" + //
                "\"CitySort\" INTEGER PRIMARY KEY NOT NULL," + // 0: citySort
                "\"CityName\" TEXT," + // 1: cityName
                "\"ProID\" INTEGER);"); // 2: proID
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T_City\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, T_City entity) {
        // The statement is reused across entities. Clearing first makes a skipped null field bind
        // as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Integer citySort = entity.getCitySort();
        if (citySort != null) {
            stmt.bindLong(1, citySort);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(2, cityName);
        }
 
        Integer proID = entity.getProID();
        if (proID != null) {
            stmt.bindLong(3, proID);
        }
    }

    @Override
    public Integer readKey(Cursor cursor, int offset) {
        // Returns null for a NULL key column, so callers can tell a missing key apart from key 0.
        return cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0);
    }    

    @Override
    public T_City readEntity(Cursor cursor, int offset) {
        T_City entity = new T_City();
        // The key is read with no NULL check. getInt would turn a NULL into 0, but the NOT NULL
        // key column keeps such rows out of this table.
        entity.setCitySort(cursor.getInt(offset + 0)); // citySort
        if (!cursor.isNull(offset + 1)) {
            entity.setCityName(cursor.getString(offset + 1)); // cityName
        }
        if (!cursor.isNull(offset + 2)) {
            entity.setProID(cursor.getInt(offset + 2)); // proID
        }
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, T_City entity, int offset) {
        // Refreshes an existing instance in place. Fields whose column is NULL keep their old
        // value instead of being reset to null.
        entity.setCitySort(cursor.getInt(offset + 0));
        if (!cursor.isNull(offset + 1)) {
            entity.setCityName(cursor.getString(offset + 1));
        }
        if (!cursor.isNull(offset + 2)) {
            entity.setProID(cursor.getInt(offset + 2));
        }
     }
    
    /**
     * The key stays the object's own CitySort, and rowId is ignored. Inserting an object with
     * citySort 5 therefore caches it under key 5.
     */
    @Override
    protected Integer updateKeyAfterInsert(T_City entity, long rowId) {
        return entity.getCitySort();
    }
    
    @Override
    public Integer getKey(T_City entity) {
        if(entity != null) {
            return entity.getCitySort();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }

	/**
	 * Looks up a Property by Java field name. For example, get("proID") returns Properties.ProID,
	 * and any unknown name gives null.
	 */
	public Property get(String key) {
		return map.get(key);
	}

	/**
	 * Rows are removed by the base class first, and then the cascade hook runs. Any work placed in
	 * cascadeDeleteAll sees an already empty T_City table.
	 */
	@Override
	public void deleteAll() {
		super.deleteAll();
		cascadeDeleteAll();
	}
	
	public void cascadeDeleteAll() {
	}
}
