/*
 * Moves PhotoModel objects into and out of the PHOTO_MODEL table with its three columns _id, PATH
 * and DATE. The static createTable and dropTable methods shape the table. bindValues writes an
 * entity into statement slots 1 to 3, and readEntity rebuilds one from three cursor columns
 * starting at offset. updateKeyAfterInsert copies the assigned row id back so that getKey and
 * hasKey see it.
 */
package com.wb.em.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wb.em.db.entity.PhotoModel;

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
         * Ordinals 0 to 2 match both the CREATE TABLE column order and readEntity's offsets.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
    }

    public PhotoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so repeated calls leave an existing PHOTO_MODEL
        // table untouched.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PHOTO_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PATH\" TEXT," + // 1: path
                "\"DATE\" TEXT);"); // 2: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHOTO_MODEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PhotoModel entity) {
        // The bindings are reset first, since a null path or date only skips its bind and would
        // otherwise keep the value bound for the previous row.
        stmt.clearBindings();
        Long id = entity.getId();
        // The id is null on a new PhotoModel(path), which leaves slot 1 unbound, so SQLite picks
        // the next _id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PhotoModel entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from column offset + 0; NULL gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PhotoModel readEntity(Cursor cursor, int offset) {
        // Reads id, path and date from offset, offset+1 and offset+2; with offset 0 these are _id,
        // PATH and DATE.
        return new PhotoModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
        );
    }

    @Override
    public void readEntity(Cursor cursor, PhotoModel entity, int offset) {
        // Only whole-entity reads exist; this in-place variant always throws.
        throw new UnsupportedOperationException("PhotoModel is read whole");
    }

    @Override
    protected final Long updateKeyAfterInsert(PhotoModel entity, long rowId) {
        // Stores the new row id in the entity so that a later update or delete by key finds this
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PhotoModel entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(PhotoModel entity) {
        // A PhotoModel made with the one-argument constructor reports false until it has been
        // inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
