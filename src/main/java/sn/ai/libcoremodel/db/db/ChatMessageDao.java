/*
 * Maps ChatMessage entities to rows of the CHAT_MESSAGE SQLite table for greenDAO. Properties
 * fixes each field's ordinal and column name. createTable lays out the columns in that same order,
 * bindValues writes an entity into statement slots ordinal + 1, and readEntity reads cursor
 * columns at offset + ordinal. The id is the row key: it is left unbound when null so SQLite picks
 * one, and updateKeyAfterInsert then writes that value back. Nullable text fields use nullable
 * TEXT columns, while the int and boolean fields use NOT NULL INTEGER columns, with booleans
 * stored as 1 or 0.
 */
package sn.ai.libcoremodel.db.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import sn.ai.libcoremodel.db.table.ChatMessage;

/**
 * DAO for table "CHAT_MESSAGE".
 */
public class ChatMessageDao extends AbstractDao<ChatMessage, Long> {

    /**
     * The base DAO configuration reads this name, so it must stay equal to the quoted table name
     * in createTable and dropTable.
     */
    public static final String TABLENAME = "CHAT_MESSAGE";

    /**
     * Properties of entity ChatMessage.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal: cursor column offset + ordinal, and statement slot
         * ordinal + 1 in bindValues. Id is the only primary key and lives in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Unionid = new Property(2, String.class, "unionid", false, "UNIONID");
        /**
         * int fields such as type, socketType and sex cannot be null, so their columns are NOT
         * NULL and bindValues binds them on every write.
         */
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Text = new Property(4, String.class, "text", false, "TEXT");
        public final static Property UpMsg = new Property(5, String.class, "upMsg", false, "UP_MSG");
        public final static Property EndMsg = new Property(6, String.class, "endMsg", false, "END_MSG");
        public final static Property PromptId = new Property(7, String.class, "promptId", false, "PROMPT_ID");
        public final static Property SocketType = new Property(8, int.class, "socketType", false, "SOCKET_TYPE");
        public final static Property SceneTitle = new Property(9, String.class, "sceneTitle", false, "SCENE_TITLE");
        public final static Property SceneDesc = new Property(10, String.class, "sceneDesc", false, "SCENE_DESC");
        public final static Property SceneImageUrl = new Property(11, String.class, "sceneImageUrl", false, "SCENE_IMAGE_URL");
        public final static Property LanguageFrom = new Property(12, String.class, "languageFrom", false, "LANGUAGE_FROM");
        public final static Property Translate = new Property(13, String.class, "translate", false, "TRANSLATE");
        public final static Property GrammarScore = new Property(14, String.class, "grammarScore", false, "GRAMMAR_SCORE");
        public final static Property GrammarLogic = new Property(15, String.class, "grammarLogic", false, "GRAMMAR_LOGIC");
        public final static Property GrammarOptimize = new Property(16, String.class, "grammarOptimize", false, "GRAMMAR_OPTIMIZE");
        public final static Property EvaluatorResult = new Property(17, String.class, "evaluatorResult", false, "EVALUATOR_RESULT");
        public final static Property MediaFilePath = new Property(18, String.class, "mediaFilePath", false, "MEDIA_FILE_PATH");
        public final static Property AiVoice = new Property(19, String.class, "aiVoice", false, "AI_VOICE");
        /**
         * The boolean fields audio, read and asr are stored as INTEGER 1 or 0, and any non-zero
         * value reads back as true.
         */
        public final static Property Audio = new Property(20, boolean.class, "audio", false, "AUDIO");
        public final static Property Read = new Property(21, boolean.class, "read", false, "READ");
        public final static Property Asr = new Property(22, boolean.class, "asr", false, "ASR");
        public final static Property Sex = new Property(23, int.class, "sex", false, "SEX");
    }

    /**
     * The config supplies the database and the column list built from Properties.
     */
    public ChatMessageDao(DaoConfig config) {
        super(config);
    }

    /**
     * This form also hands the owning session to the base DAO.
     */
    public ChatMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true, the statement adds IF NOT EXISTS, so calling it on an existing table
     * leaves the table and its rows alone. Columns follow the Properties ordinals, and _id is
     * INTEGER PRIMARY KEY, which in SQLite aliases the rowid.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"CHAT_MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"UID\" TEXT," + // 1: uid
                "\"UNIONID\" TEXT," + // 2: unionid
                "\"TYPE\" INTEGER NOT NULL," + // 3: type
                "\"TEXT\" TEXT," + // 4: text
                "\"UP_MSG\" TEXT," + // 5: upMsg
                "\"END_MSG\" TEXT," + // 6: endMsg
                "\"PROMPT_ID\" TEXT," + // 7: promptId
                "\"SOCKET_TYPE\" INTEGER NOT NULL," + // 8: socketType
                "\"SCENE_TITLE\" TEXT," + // 9: sceneTitle
                "\"SCENE_DESC\" TEXT," + // 10: sceneDesc
                "\"SCENE_IMAGE_URL\" TEXT," + // 11: sceneImageUrl
                "\"LANGUAGE_FROM\" TEXT," + // 12: languageFrom
                "\"TRANSLATE\" TEXT," + // 13: translate
                "\"GRAMMAR_SCORE\" TEXT," + // 14: grammarScore
                "\"GRAMMAR_LOGIC\" TEXT," + // 15: grammarLogic
                "\"GRAMMAR_OPTIMIZE\" TEXT," + // 16: grammarOptimize
                "\"EVALUATOR_RESULT\" TEXT," + // 17: evaluatorResult
                "\"MEDIA_FILE_PATH\" TEXT," + // 18: mediaFilePath
                "\"AI_VOICE\" TEXT," + // 19: aiVoice
                "\"AUDIO\" INTEGER NOT NULL," + // 20: audio
                "\"READ\" INTEGER NOT NULL," + // 21: read
                "\"ASR\" INTEGER NOT NULL," + // 22: asr
                "\"SEX\" INTEGER NOT NULL);"); // 23: sex
    }

    /**
     * With ifExists true, dropping a table that is absent does nothing; with false, the statement
     * fails when the table is missing.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MESSAGE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatMessage entity) {
        // The statement is reused across entities; clearing first sets every slot back to NULL, so
        // a null field left unbound below is stored as NULL rather than a value from the previous
        // entity.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id stays unbound, so on insert SQLite assigns the next rowid; a set id writes the
        // row under that key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Every nullable String follows this pattern: bound when set, NULL otherwise.
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        String unionid = entity.getUnionid();
        if (unionid != null) {
            stmt.bindString(3, unionid);
        }
        // Slot 4 holds TYPE, ordinal 3: slots count from 1 while ordinals count from 0.
        stmt.bindLong(4, entity.getType());
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(5, text);
        }
        String upMsg = entity.getUpMsg();
        if (upMsg != null) {
            stmt.bindString(6, upMsg);
        }
        String endMsg = entity.getEndMsg();
        if (endMsg != null) {
            stmt.bindString(7, endMsg);
        }
        String promptId = entity.getPromptId();
        if (promptId != null) {
            stmt.bindString(8, promptId);
        }
        stmt.bindLong(9, entity.getSocketType());
        String sceneTitle = entity.getSceneTitle();
        if (sceneTitle != null) {
            stmt.bindString(10, sceneTitle);
        }
        String sceneDesc = entity.getSceneDesc();
        if (sceneDesc != null) {
            stmt.bindString(11, sceneDesc);
        }
        String sceneImageUrl = entity.getSceneImageUrl();
        if (sceneImageUrl != null) {
            stmt.bindString(12, sceneImageUrl);
        }
        String languageFrom = entity.getLanguageFrom();
        if (languageFrom != null) {
            stmt.bindString(13, languageFrom);
        }
        String translate = entity.getTranslate();
        if (translate != null) {
            stmt.bindString(14, translate);
        }
        String grammarScore = entity.getGrammarScore();
        if (grammarScore != null) {
            stmt.bindString(15, grammarScore);
        }
        String grammarLogic = entity.getGrammarLogic();
        if (grammarLogic != null) {
            stmt.bindString(16, grammarLogic);
        }
        String grammarOptimize = entity.getGrammarOptimize();
        if (grammarOptimize != null) {
            stmt.bindString(17, grammarOptimize);
        }
        String evaluatorResult = entity.getEvaluatorResult();
        if (evaluatorResult != null) {
            stmt.bindString(18, evaluatorResult);
        }
        String mediaFilePath = entity.getMediaFilePath();
        if (mediaFilePath != null) {
            stmt.bindString(19, mediaFilePath);
        }
        String aiVoice = entity.getAiVoice();
        if (aiVoice != null) {
            stmt.bindString(20, aiVoice);
        }
        // true becomes 1 and false becomes 0 in the NOT NULL columns AUDIO, READ and ASR.
        stmt.bindLong(21, entity.isAudio() ? 1L : 0L);
        stmt.bindLong(22, entity.isRead() ? 1L : 0L);
        stmt.bindLong(23, entity.isAsr() ? 1L : 0L);
        // The last slot, 24, is SEX at ordinal 23. A new field needs a Property, a column in
        // createTable, and the same slot in both bindValues overloads and both readEntity methods.
        stmt.bindLong(24, entity.getSex());
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, for a plain Android SQLiteStatement.
     * The two must keep the same slots, or rows would differ by the statement type that wrote
     * them.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatMessage entity) {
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
        stmt.bindLong(4, entity.getType());
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(5, text);
        }
        String upMsg = entity.getUpMsg();
        if (upMsg != null) {
            stmt.bindString(6, upMsg);
        }
        String endMsg = entity.getEndMsg();
        if (endMsg != null) {
            stmt.bindString(7, endMsg);
        }
        String promptId = entity.getPromptId();
        if (promptId != null) {
            stmt.bindString(8, promptId);
        }
        stmt.bindLong(9, entity.getSocketType());
        String sceneTitle = entity.getSceneTitle();
        if (sceneTitle != null) {
            stmt.bindString(10, sceneTitle);
        }
        String sceneDesc = entity.getSceneDesc();
        if (sceneDesc != null) {
            stmt.bindString(11, sceneDesc);
        }
        String sceneImageUrl = entity.getSceneImageUrl();
        if (sceneImageUrl != null) {
            stmt.bindString(12, sceneImageUrl);
        }
        String languageFrom = entity.getLanguageFrom();
        if (languageFrom != null) {
            stmt.bindString(13, languageFrom);
        }
        String translate = entity.getTranslate();
        if (translate != null) {
            stmt.bindString(14, translate);
        }
        String grammarScore = entity.getGrammarScore();
        if (grammarScore != null) {
            stmt.bindString(15, grammarScore);
        }
        String grammarLogic = entity.getGrammarLogic();
        if (grammarLogic != null) {
            stmt.bindString(16, grammarLogic);
        }
        String grammarOptimize = entity.getGrammarOptimize();
        if (grammarOptimize != null) {
            stmt.bindString(17, grammarOptimize);
        }
        String evaluatorResult = entity.getEvaluatorResult();
        if (evaluatorResult != null) {
            stmt.bindString(18, evaluatorResult);
        }
        String mediaFilePath = entity.getMediaFilePath();
        if (mediaFilePath != null) {
            stmt.bindString(19, mediaFilePath);
        }
        String aiVoice = entity.getAiVoice();
        if (aiVoice != null) {
            stmt.bindString(20, aiVoice);
        }
        stmt.bindLong(21, entity.isAudio() ? 1L : 0L);
        stmt.bindLong(22, entity.isRead() ? 1L : 0L);
        stmt.bindLong(23, entity.isAsr() ? 1L : 0L);
        stmt.bindLong(24, entity.getSex());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at column offset + 0. A NULL there gives null instead of the 0 that getLong
        // would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChatMessage readEntity(Cursor cursor, int offset) {
        // Builds a new entity by position. With offset 0, TYPE is read from column 3 and SEX from
        // column 23; with offset 5, where other columns come first, they move to 8 and 28. NULL
        // text columns become null.
        return new ChatMessage(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // unionid
                cursor.getInt(offset + 3), // type
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // text
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // upMsg
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // endMsg
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // promptId
                cursor.getInt(offset + 8), // socketType
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sceneTitle
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sceneDesc
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // sceneImageUrl
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // languageFrom
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // translate
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // grammarScore
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // grammarLogic
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // grammarOptimize
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // evaluatorResult
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // mediaFilePath
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // aiVoice
                cursor.getShort(offset + 20) != 0, // audio
                cursor.getShort(offset + 21) != 0, // read
                cursor.getShort(offset + 22) != 0, // asr
                cursor.getInt(offset + 23) // sex
        );
    }

    @Override
    public void readEntity(Cursor cursor, ChatMessage entity, int offset) {
        // Refills an existing entity through its setters, using the same column positions as the
        // constructor form, so both readers must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUnionid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setText(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpMsg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEndMsg(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPromptId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSocketType(cursor.getInt(offset + 8));
        entity.setSceneTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSceneDesc(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSceneImageUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLanguageFrom(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTranslate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGrammarScore(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setGrammarLogic(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGrammarOptimize(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setEvaluatorResult(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMediaFilePath(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAiVoice(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // getShort(...) != 0 turns the stored 1 or 0 back into true or false.
        entity.setAudio(cursor.getShort(offset + 20) != 0);
        entity.setRead(cursor.getShort(offset + 21) != 0);
        entity.setAsr(cursor.getShort(offset + 22) != 0);
        entity.setSex(cursor.getInt(offset + 23));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatMessage entity, long rowId) {
        // Stores the new row's SQLite rowid as the entity's id, so later updates and deletes
        // through this DAO address that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatMessage entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ChatMessage entity) {
        // Reads the id directly, so the entity must be non-null. An entity not yet inserted, with
        // a null id, reports no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base DAO treat ChatMessage as changeable in place, for example
        // setting its id after an insert as updateKeyAfterInsert does.
        return true;
    }
}
