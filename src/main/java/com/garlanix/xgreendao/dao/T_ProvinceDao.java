/*
 * Maps T_Province objects to the two-column T_Province SQLite table for greenDAO. bindValues
 * copies an object's key and name into a prepared statement, and readKey and the readEntity
 * methods read them back from a cursor starting at a given offset. The column order ProSort,
 * ProName must match across createTable, Properties and the bind and read code. A
 * field-name-to-Property map, filled by both constructors, backs get() for lookups by name.
 */
package com.garlanix.xgreendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.gizwits.mrfuture.db.T_Province;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.HashMap;
import java.util.Map;

/** 
 * DAO for table "T_Province".
*/
public class T_ProvinceDao extends AbstractDao<T_Province, Integer> {


	 /**
	  * Keyed by the Java field names "proSort" and "proName", not the column names.
	  */
	 public Map<String, Property> map = new HashMap<String, Property>();

    public static final String TABLENAME = "T_Province";

    /**
     * Properties of entity T_Province.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the key, and ordinal 1 the name. They match cursor offsets + 0 and + 1 and
         * bind indices 1 and 2.
         */
        public final static Property ProSort = new Property(0, Integer.class, "proSort", true, "ProSort");
        public final static Property ProName = new Property(1, String.class, "proName", false, "ProName");
    };


    public T_ProvinceDao(DaoConfig config) {
        super(config);
        initMap();
    }
    
    public T_ProvinceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        initMap();
    }
    private void  initMap (){
        map.put("proSort", Properties.ProSort);
        map.put("proName", Properties.ProName);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if the table already exists.
        // "IF NOT EXISTS " makes that case a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"T_Province\" (" + //
                "\"ProSort\" INTEGER PRIMARY KEY NOT NULL," + // 0: proSort
                "\"ProName\" TEXT);"); // 1: proName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T_Province\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, T_Province entity) {
        // Clears bindings left by the previous entity, so a null proName is written as SQL NULL
        // rather than as the old name.
        stmt.clearBindings();
 
        Integer proSort = entity.getProSort();
        if (proSort != null) {
            stmt.bindLong(1, proSort);
        }
 
        String proName = entity.getProName();
        if (proName != null) {
            stmt.bindString(2, proName);
        }
    }

    @Override
    public Integer readKey(Cursor cursor, int offset) {
        // Gives null rather than 0 when the key column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0);
    }    

    @Override
    public T_Province readEntity(Cursor cursor, int offset) {
        T_Province entity = new T_Province();
        // The key is read without a NULL check, which the NOT NULL primary key allows.
        entity.setProSort(cursor.getInt(offset + 0)); // proSort
        if (!cursor.isNull(offset + 1)) {
            entity.setProName(cursor.getString(offset + 1)); // proName
        }
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, T_Province entity, int offset) {
        // Overwrites the key of an existing instance. A NULL name column leaves the old name in
        // place.
        entity.setProSort(cursor.getInt(offset + 0));
        if (!cursor.isNull(offset + 1)) {
            entity.setProName(cursor.getString(offset + 1));
        }
     }
    
    @Override
    protected Integer updateKeyAfterInsert(T_Province entity, long rowId) {
        // The object's own ProSort is returned as its key, and the SQLite rowId is not used.
        return entity.getProSort();
    }
    
    @Override
    public Integer getKey(T_Province entity) {
        if(entity != null) {
            return entity.getProSort();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }

	/**
	 * Returns the Property for a Java field name, such as get("proName") giving
	 * Properties.ProName, or null for any other name.
	 */
	public Property get(String key) {
		return map.get(key);
	}

	/**
	 * Deletes every province row through the base class, then calls cascadeDeleteAll, which does
	 * nothing in this class.
	 */
	@Override
	public void deleteAll() {
		super.deleteAll();
		cascadeDeleteAll();
	}

	public void cascadeDeleteAll() {
	}
	
    
}
