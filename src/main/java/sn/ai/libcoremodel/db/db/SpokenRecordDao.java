/*
 * Maps SpokenRecord objects to rows of SPOKEN_RECORD, whose Long key is SQLite's integer row id.
 * DaoMaster calls the static table methods while it builds the schema. AbstractDao calls the
 * instance methods to bind fields into statement slots 1 to 5 on write, and to read cursor columns
 * offset to offset+4 on load. Property ordinals, CREATE column order, bind indexes and cursor
 * offsets must stay in step. A record inserted with a null id gets its key from SQLite, and that
 * key is written back into the object.
 */
package sn.ai.libcoremodel.db.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import sn.ai.libcoremodel.db.table.SpokenRecord;

/**
 * DAO for table "SPOKEN_RECORD".
 */
public class SpokenRecordDao extends AbstractDao<SpokenRecord, Long> {

    public static final String TABLENAME = "SPOKEN_RECORD";

    /**
     * Properties of entity SpokenRecord.
     */
    public static class Properties {
        /**
         * Boxed Long so that an unsaved record can have no key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Unionid = new Property(2, String.class, "unionid", false, "UNIONID");
        /**
         * Declared int, so unlike the other columns it can never be null. It maps to INTEGER NOT
         * NULL and is always bound.
         */
        public final static Property Value = new Property(3, int.class, "value", false, "VALUE");
        public final static Property DateTime = new Property(4, String.class, "dateTime", false, "DATE_TIME");
    }

    public SpokenRecordDao(DaoConfig config) {
        super(config);
    }

    public SpokenRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // An _id INTEGER PRIMARY KEY is an alias for SQLite's rowid, so leaving it unbound on
        // insert lets SQLite choose the id.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"SPOKEN_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"UID\" TEXT," + // 1: uid
                "\"UNIONID\" TEXT," + // 2: unionid
                "\"VALUE\" INTEGER NOT NULL," + // 3: value
                "\"DATE_TIME\" TEXT);"); // 4: dateTime
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPOKEN_RECORD\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SpokenRecord entity) {
        // Clearing drops the previous row's bindings. A skipped null field then goes in as NULL,
        // and an unbound id gets a new rowid.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        String unionid = entity.getUnionid();
        if (unionid != null) {
            stmt.bindString(3, unionid);
        }
        // No null check here, because the getter returns a primitive; a record whose value was
        // never set stores 0.
        stmt.bindLong(4, entity.getValue());
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(5, dateTime);
        }
    }

    /**
     * Twin of the method above for the platform SQLiteStatement; keep both in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SpokenRecord entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        String unionid = entity.getUnionid();
        if (unionid != null) {
            stmt.bindString(3, unionid);
        }
        stmt.bindLong(4, entity.getValue());
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(5, dateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at this table's offset within the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SpokenRecord readEntity(Cursor cursor, int offset) {
        return new SpokenRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // unionid
                cursor.getInt(offset + 3), // value
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // dateTime
        );
    }

    @Override
    public void readEntity(Cursor cursor, SpokenRecord entity, int offset) {
        // Overwrites every field in place; a NULL column becomes null, except value, which is read
        // as a plain int.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUnionid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setValue(cursor.getInt(offset + 3));
        entity.setDateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(SpokenRecord entity, long rowId) {
        // Writes the new rowid into the object. For example, if SQLite returns 7, getId() then
        // gives 7 and hasKey is true, so later updates target that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SpokenRecord entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SpokenRecord entity) {
        // Any non-null id counts, including one set by hand that no row has yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
