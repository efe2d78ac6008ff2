/*
 * Maps PhotoModel objects to rows of the PHOTO_MODEL table for greenDAO. The two bindValues
 * methods write fields into a statement, readKey and readEntity read a cursor row back, and the
 * paths list passes through ListConverter as JSON text. Column order must agree across Properties,
 * createTable, the bind indexes (one-based) and the cursor offsets (zero-based).
 */
package com.wb.qmpt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wb.qmpt.db.entity.PhotoModel;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PHOTO_MODEL".
*/
public class PhotoModelDao extends AbstractDao<PhotoModel, Long> {

    public static final String TABLENAME = "PHOTO_MODEL";

    /**
     * Properties of entity PhotoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal from 0 to 6 is the cursor offset used by readEntity, and bindValues uses
         * the ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        /**
         * Declared as String because the column holds the JSON text from ListConverter, while the
         * entity field is a list.
         */
        public final static Property Paths = new Property(2, String.class, "paths", false, "PATHS");
        public final static Property MNum = new Property(3, int.class, "mNum", false, "M_NUM");
        public final static Property NNum = new Property(4, int.class, "nNum", false, "N_NUM");
        public final static Property Date = new Property(5, String.class, "date", false, "DATE");
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
    }


    public PhotoModelDao(DaoConfig config) {
        super(config);
    }
    
    public PhotoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, running this on a database that already has the table does
        // nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PHOTO_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PATH\" TEXT," + // 1: path
                "\"PATHS\" TEXT," + // 2: paths
                "\"M_NUM\" INTEGER NOT NULL ," + // 3: mNum
                "\"N_NUM\" INTEGER NOT NULL ," + // 4: nNum
                "\"DATE\" TEXT," + // 5: date
                "\"TYPE\" INTEGER NOT NULL );"); // 6: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, the statement fails if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHOTO_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PhotoModel entity) {
        // Clearing first stops a value left from an earlier entity from filling a column that is
        // null now, because an unbound parameter is NULL in SQLite.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id unbound, so the AUTOINCREMENT key assigns one on insert.
            stmt.bindLong(1, id);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
        ArrayList<String> paths = entity.getPaths();
        if (paths != null) {
            // For example, a list holding "a" and "b" is stored as the text ["a","b"].
            stmt.bindString(3, pathsConverter.convertToDatabaseValue(paths));
        }
        // The three int fields are always bound, matching their NOT NULL columns.
        stmt.bindLong(4, entity.getMNum());
        stmt.bindLong(5, entity.getNNum());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(6, date);
        }
        stmt.bindLong(7, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PhotoModel entity) {
        // Binds the same values as the DatabaseStatement version for a raw SQLiteStatement, so any
        // change to the columns must be made in both.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
        ArrayList<String> paths = entity.getPaths();
        if (paths != null) {
            stmt.bindString(3, pathsConverter.convertToDatabaseValue(paths));
        }
        stmt.bindLong(4, entity.getMNum());
        stmt.bindLong(5, entity.getNNum());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(6, date);
        }
        stmt.bindLong(7, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id becomes a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PhotoModel readEntity(Cursor cursor, int offset) {
        // A NULL in the id, path, paths or date column becomes null, and paths is parsed from JSON
        // only when it is present.
        PhotoModel entity = new PhotoModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
            cursor.isNull(offset + 2) ? null : pathsConverter.convertToEntityProperty(cursor.getString(offset + 2)), // paths
            cursor.getInt(offset + 3), // mNum
            cursor.getInt(offset + 4), // nNum
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // date
            cursor.getInt(offset + 6) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PhotoModel entity, int offset) {
        // Refills an existing entity in place from the same offsets instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPaths(cursor.isNull(offset + 2) ? null : pathsConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setMNum(cursor.getInt(offset + 3));
        entity.setNNum(cursor.getInt(offset + 4));
        entity.setDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PhotoModel entity, long rowId) {
        // The generated row id is copied back into the entity, so later updates and deletes find
        // this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PhotoModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PhotoModel entity) {
        // Unlike getKey, this dereferences entity, so the argument must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * A single converter serves every bind and read call of this DAO.
     */
    private final ListConverter pathsConverter = new ListConverter();

    
}
