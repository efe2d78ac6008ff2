/*
 * Maps ImageUrlModel to the IMAGE_URL_MODEL table: the static methods create and drop the table,
 * and the overrides move entities to and from SQL. Writing goes through bindValues, which fills
 * statement slots 1 to 4 in column order. Reading goes through readEntity, which takes cursor
 * columns offset to offset+3 in the same order. After an insert, updateKeyAfterInsert writes the
 * new row id back into the entity, where getKey and hasKey read it.
 */
package com.wb.em.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wb.em.db.entity.ImageUrlModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IMAGE_URL_MODEL".
 */
public class ImageUrlModelDao extends AbstractDao<ImageUrlModel, Long> {

    public static final String TABLENAME = "IMAGE_URL_MODEL";

    /**
     * Properties of entity ImageUrlModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column _id; each ordinal gives a column's position in the table and
         * in readEntity's cursor offsets.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TypeName = new Property(1, String.class, "typeName", false, "TYPE_NAME");
        public final static Property LabelName = new Property(2, String.class, "labelName", false, "LABEL_NAME");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
    }

    public ImageUrlModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the CREATE fails if the table already exists;
        // DevOpenHelper.onCreate passes false.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"IMAGE_URL_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE_NAME\" TEXT," + // 1: typeName
                "\"LABEL_NAME\" TEXT," + // 2: labelName
                "\"URL\" TEXT);"); // 3: url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMAGE_URL_MODEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ImageUrlModel entity) {
        // Clearing first matters because the statement is reused: a null field skips its bind and
        // must leave that slot NULL, not the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite assigns the next AUTOINCREMENT value to _id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(2, typeName);
        }
        String labelName = entity.getLabelName();
        if (labelName != null) {
            stmt.bindString(3, labelName);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ImageUrlModel entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(2, typeName);
        }
        String labelName = entity.getLabelName();
        if (labelName != null) {
            stmt.bindString(3, labelName);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row; the isNull check returns null
        // rather than the 0 that getLong gives for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ImageUrlModel readEntity(Cursor cursor, int offset) {
        // The argument order must follow the column order: id, typeName, labelName and url at
        // offset+0 to offset+3.
        return new ImageUrlModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)
        );
    }

    @Override
    public void readEntity(Cursor cursor, ImageUrlModel entity, int offset) {
        // Refreshing an existing ImageUrlModel in place is not supported; any call here throws.
        throw new UnsupportedOperationException("ImageUrlModel is read whole");
    }

    @Override
    protected final Long updateKeyAfterInsert(ImageUrlModel entity, long rowId) {
        // For an INTEGER PRIMARY KEY the SQLite row id equals _id. For example, the first insert
        // into an empty table gives 1, which becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ImageUrlModel entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ImageUrlModel entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
