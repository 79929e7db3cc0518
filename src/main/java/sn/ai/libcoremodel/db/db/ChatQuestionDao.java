/*
 * Maps ChatQuestion objects to rows of the CHAT_QUESTION table, keyed by a string id the caller
 * supplies. DaoMaster calls the static createTable and dropTable while it builds or rebuilds the
 * schema. AbstractDao calls the instance methods when it inserts, updates or loads. Binding writes
 * the three fields into statement slots 1 to 3, and reading takes them back from cursor columns
 * offset to offset+2. The Properties ordinals, the column order in CREATE, the bind indexes and
 * the cursor offsets must therefore stay in step.
 */
package sn.ai.libcoremodel.db.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import sn.ai.libcoremodel.db.table.ChatQuestion;

/**
 * DAO for table "CHAT_QUESTION".
 */
public class ChatQuestionDao extends AbstractDao<ChatQuestion, String> {

    public static final String TABLENAME = "CHAT_QUESTION";

    /**
     * Properties of entity ChatQuestion.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, and its column is named _id, not ID.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property Language = new Property(2, String.class, "language", false, "LANGUAGE");
    }

    public ChatQuestionDao(DaoConfig config) {
        super(config);
    }

    public ChatQuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The key is TEXT NOT NULL and SQLite never assigns it, so an entity must have its id set
        // before insert. With ifNotExists false, the statement throws if the table already exists.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"CHAT_QUESTION\" (" +
                "\"_id\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"CONTENT\" TEXT," + // 1: content
                "\"LANGUAGE\" TEXT);"); // 2: language
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_QUESTION\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatQuestion entity) {
        // The statement is reused, so clearing comes first: a null field is not bound, and without
        // the clear it would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(3, language);
        }
    }

    /**
     * Same binding as above for the platform SQLiteStatement; change both overloads together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatQuestion entity) {
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(3, language);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column, at the offset where this table's columns begin in the cursor
        // row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ChatQuestion readEntity(Cursor cursor, int offset) {
        return new ChatQuestion(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // language
        );
    }

    @Override
    public void readEntity(Cursor cursor, ChatQuestion entity, int offset) {
        // Overwrites every field in place, including the id, so a NULL column clears the matching
        // field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLanguage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final String updateKeyAfterInsert(ChatQuestion entity, long rowId) {
        // The rowid from SQLite is ignored, because the string id the caller set is already the
        // key.
        return entity.getId();
    }

    @Override
    public String getKey(ChatQuestion entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ChatQuestion entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
