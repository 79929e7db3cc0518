/*
 * Maps TalkMessage objects to rows of the TALK_MESSAGE SQLite table through greenDAO's
 * AbstractDao, with a Long primary key. createTable and dropTable manage the schema. The two
 * bindValues methods copy entity fields into statement parameters 1 to 19. readKey and both
 * readEntity methods rebuild fields from a cursor, starting at a given column offset. The column
 * order is shared by four places: the CREATE statement, the 1-based bind indices, the 0-based
 * cursor offsets and the Properties ordinals. Adding or reordering a column means changing all
 * four together, or values land in the wrong fields.
 */
package sn.ai.libcoremodel.db.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import sn.ai.libcoremodel.db.table.TalkMessage;

/**
 * The generic arguments fix the entity type as TalkMessage and the key type as Long, which is why
 * readKey, getKey and updateKeyAfterInsert all deal in Long ids.
 */
public class TalkMessageDao extends AbstractDao<TalkMessage, Long> {

    /**
     * This must equal the quoted table name used in createTable and dropTable; renaming one
     * without the others splits the schema.
     */
    public static final String TABLENAME = "TALK_MESSAGE";

    public TalkMessageDao(DaoConfig config) {
        super(config);
    }

    /**
     * The DaoSession variant is the one a session uses when it registers this DAO; the
     * single-argument form builds the DAO from its config alone.
     */
    public TalkMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true this can run on every open without failing on an existing table. In
     * SQLite, "_id" INTEGER PRIMARY KEY is the rowid alias, so inserting a NULL id makes SQLite
     * assign the next row id. The NOT NULL columns are exactly the ones backed by primitive
     * fields, which bindValues always binds.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"TALK_MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY UNIQUE ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"SESSION_ID\" TEXT," + // 2: sessionId
                "\"DATE\" TEXT," + // 3: date
                "\"IS_BOT\" INTEGER NOT NULL ," + // 4: isBot
                "\"IS_BOT_REPLY\" TEXT," + // 5: isBotReply
                "\"TYPE\" INTEGER NOT NULL ," + // 6: type
                "\"STATUS\" INTEGER NOT NULL ," + // 7: status
                "\"EVALUATOR_RESULT\" TEXT," + // 8: evaluatorResult
                "\"GRAMMAR_SCORE\" TEXT," + // 9: grammarScore
                "\"UP_MSG\" TEXT," + // 10: upMsg
                "\"TRANSLATE\" TEXT," + // 11: translate
                "\"GRAMMAR_LOGIC\" TEXT," + // 12: grammarLogic
                "\"GRAMMAR_OPTIMIZE\" TEXT," + // 13: grammarOptimize
                "\"CONTENT\" TEXT," + // 14: content
                "\"MEDIA_FILE_PATH\" TEXT," + // 15: mediaFilePath
                "\"MEDIA_FILE_TIMES\" INTEGER NOT NULL ," + // 16: mediaFileTimes
                "\"LAYOUT_TYPE\" INTEGER NOT NULL ," + // 17: layoutType
                "\"AI_VOICE\" TEXT);"); // 18: aiVoice
    }

    /**
     * Removes the table with all stored messages; with ifExists false it throws when the table is
     * absent.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TALK_MESSAGE\"";
        db.execSQL(sql);
    }

    /**
     * Returning true lets AbstractDao run update statements for this entity, not just inserts and
     * deletes.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TalkMessage entity) {
        // Null fields below are skipped rather than bound, so clearing first is what makes them
        // NULL; otherwise a reused statement would keep the previous entity's value in that slot.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving parameter 1 unbound inserts NULL into _id, so SQLite generates the id and
        // updateKeyAfterInsert writes it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(3, sessionId);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
        // Each parameter index is the column position plus one, so isBot at column 4 binds to
        // parameter 5; the int is widened to long for bindLong.
        stmt.bindLong(5, entity.getIsBot());

        String isBotReply = entity.getIsBotReply();
        if (isBotReply != null) {
            stmt.bindString(6, isBotReply);
        }
        // type and status are primitives and are always bound, which satisfies their NOT NULL
        // columns even when they hold 0.
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getStatus());

        String evaluatorResult = entity.getEvaluatorResult();
        if (evaluatorResult != null) {
            stmt.bindString(9, evaluatorResult);
        }

        String grammarScore = entity.getGrammarScore();
        if (grammarScore != null) {
            stmt.bindString(10, grammarScore);
        }

        String upMsg = entity.getUpMsg();
        if (upMsg != null) {
            stmt.bindString(11, upMsg);
        }

        String translate = entity.getTranslate();
        if (translate != null) {
            stmt.bindString(12, translate);
        }

        String grammarLogic = entity.getGrammarLogic();
        if (grammarLogic != null) {
            stmt.bindString(13, grammarLogic);
        }

        String grammarOptimize = entity.getGrammarOptimize();
        if (grammarOptimize != null) {
            stmt.bindString(14, grammarOptimize);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(15, content);
        }

        String mediaFilePath = entity.getMediaFilePath();
        if (mediaFilePath != null) {
            stmt.bindString(16, mediaFilePath);
        }
        // mediaFileTimes is a long, so it is bound without narrowing, unlike the int fields around
        // it.
        stmt.bindLong(17, entity.getMediaFileTimes());
        stmt.bindLong(18, entity.getLayoutType());

        String aiVoice = entity.getAiVoice();
        if (aiVoice != null) {
            // Index 19 is the last parameter, matching aiVoice at column 18 in the CREATE
            // statement.
            stmt.bindString(19, aiVoice);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TalkMessage entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(3, sessionId);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
        stmt.bindLong(5, entity.getIsBot());

        String isBotReply = entity.getIsBotReply();
        if (isBotReply != null) {
            stmt.bindString(6, isBotReply);
        }
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getStatus());

        String evaluatorResult = entity.getEvaluatorResult();
        if (evaluatorResult != null) {
            stmt.bindString(9, evaluatorResult);
        }

        String grammarScore = entity.getGrammarScore();
        if (grammarScore != null) {
            stmt.bindString(10, grammarScore);
        }

        String upMsg = entity.getUpMsg();
        if (upMsg != null) {
            stmt.bindString(11, upMsg);
        }

        String translate = entity.getTranslate();
        if (translate != null) {
            stmt.bindString(12, translate);
        }

        String grammarLogic = entity.getGrammarLogic();
        if (grammarLogic != null) {
            stmt.bindString(13, grammarLogic);
        }

        String grammarOptimize = entity.getGrammarOptimize();
        if (grammarOptimize != null) {
            stmt.bindString(14, grammarOptimize);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(15, content);
        }

        String mediaFilePath = entity.getMediaFilePath();
        if (mediaFilePath != null) {
            stmt.bindString(16, mediaFilePath);
        }
        stmt.bindLong(17, entity.getMediaFileTimes());
        stmt.bindLong(18, entity.getLayoutType());

        String aiVoice = entity.getAiVoice();
        if (aiVoice != null) {
            stmt.bindString(19, aiVoice);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key sits at offset +
        // 0; a NULL key returns null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TalkMessage readEntity(Cursor cursor, int offset) {
        // Arguments go to the TalkMessage constructor by position, so their order must match its
        // parameter list as well as the column order. Primitive columns are read without an isNull
        // check because the table declares them NOT NULL.
        TalkMessage entity = new TalkMessage(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sessionId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // date
                cursor.getInt(offset + 4), // isBot
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // isBotReply
                cursor.getInt(offset + 6), // type
                cursor.getInt(offset + 7), // status
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // evaluatorResult
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // grammarScore
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // upMsg
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // translate
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // grammarLogic
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // grammarOptimize
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // content
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // mediaFilePath
                cursor.getLong(offset + 16), // mediaFileTimes
                cursor.getInt(offset + 17), // layoutType
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // aiVoice
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TalkMessage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSessionId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsBot(cursor.getInt(offset + 4));
        entity.setIsBotReply(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setEvaluatorResult(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGrammarScore(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpMsg(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTranslate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGrammarLogic(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setGrammarOptimize(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setContent(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMediaFilePath(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // getLong keeps the full width of mediaFileTimes; getInt here would truncate values above
        // the int range.
        entity.setMediaFileTimes(cursor.getLong(offset + 16));
        entity.setLayoutType(cursor.getInt(offset + 17));
        entity.setAiVoice(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
    }

    @Override
    public final Long updateKeyAfterInsert(TalkMessage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TalkMessage entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TalkMessage entity) {
        // Dereferences entity directly, so callers must pass a non-null object; a false result
        // means the entity has not been inserted yet or its id was cleared.
        return entity.getId() != null;
    }

    /**
     * Properties of entity TalkMessage.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position used by the cursor reads, and true marks this
         * as the primary key mapped to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property SessionId = new Property(2, String.class, "sessionId", false, "SESSION_ID");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        /**
         * int.class matches the primitive field read with getInt, so conditions on this property
         * compare against a non-null integer column.
         */
        public final static Property IsBot = new Property(4, int.class, "isBot", false, "IS_BOT");
        public final static Property IsBotReply = new Property(5, String.class, "isBotReply", false, "IS_BOT_REPLY");
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
        public final static Property Status = new Property(7, int.class, "status", false, "STATUS");
        public final static Property EvaluatorResult = new Property(8, String.class, "evaluatorResult", false, "EVALUATOR_RESULT");
        public final static Property GrammarScore = new Property(9, String.class, "grammarScore", false, "GRAMMAR_SCORE");
        public final static Property UpMsg = new Property(10, String.class, "upMsg", false, "UP_MSG");
        public final static Property Translate = new Property(11, String.class, "translate", false, "TRANSLATE");
        public final static Property GrammarLogic = new Property(12, String.class, "grammarLogic", false, "GRAMMAR_LOGIC");
        public final static Property GrammarOptimize = new Property(13, String.class, "grammarOptimize", false, "GRAMMAR_OPTIMIZE");
        public final static Property Content = new Property(14, String.class, "content", false, "CONTENT");
        public final static Property MediaFilePath = new Property(15, String.class, "mediaFilePath", false, "MEDIA_FILE_PATH");
        /**
         * long.class here matches the getLong read and the bindLong write for mediaFileTimes.
         */
        public final static Property MediaFileTimes = new Property(16, long.class, "mediaFileTimes", false, "MEDIA_FILE_TIMES");
        public final static Property LayoutType = new Property(17, int.class, "layoutType", false, "LAYOUT_TYPE");
        /**
         * Ordinal 18 is the last column; a new column would take ordinal 19, parameter index 20
         * and cursor offset + 19.
         */
        public final static Property AiVoice = new Property(18, String.class, "aiVoice", false, "AI_VOICE");
    }

}
