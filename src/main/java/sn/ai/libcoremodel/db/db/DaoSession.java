/*
 * Builds one DAO per table for a single session. Each DAO gets its own copy of the master's
 * config, with an identity scope of the requested type. Each DAO is then registered under its
 * entity class, so the generic session calls that take an entity or class can find it. Callers
 * reach the typed DAOs through the getters.
 */
package sn.ai.libcoremodel.db.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.db.table.ChatQuestion;
import sn.ai.libcoremodel.db.table.SpokenRecord;
import sn.ai.libcoremodel.db.table.TalkMessage;

/**
 * Holds one DAO per table for a session.
 */
public class DaoSession extends AbstractDaoSession {
    private final ChatMessageDao chatMessageDao;
    private final ChatQuestionDao chatQuestionDao;
    private final SpokenRecordDao spokenRecordDao;
    private final TalkMessageDao talkMessageDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Each DAO receives this session as well, so it shares the session's database and scope
        // type.
        chatMessageDao = new ChatMessageDao(config(daoConfigMap, ChatMessageDao.class, type), this);
        chatQuestionDao = new ChatQuestionDao(config(daoConfigMap, ChatQuestionDao.class, type), this);
        spokenRecordDao = new SpokenRecordDao(config(daoConfigMap, SpokenRecordDao.class, type), this);
        talkMessageDao = new TalkMessageDao(config(daoConfigMap, TalkMessageDao.class, type), this);
        // Registration maps each entity class to its DAO. AbstractDaoSession looks this up for
        // insert, load, update and delete calls that are given only an entity or its class.
        registerDao(ChatMessage.class, chatMessageDao);
        registerDao(ChatQuestion.class, chatQuestionDao);
        registerDao(SpokenRecord.class, spokenRecordDao);
        registerDao(TalkMessage.class, talkMessageDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map,
                                    Class<? extends AbstractDao<?, ?>> dao, IdentityScopeType type) {
        // Cloning leaves the master's shared config untouched, so each session has its own
        // identity scope. For a DAO class that DaoMaster never registered, map.get returns null
        // and the clone call throws.
        DaoConfig config = map.get(dao).clone();
        config.initIdentityScope(type);
        return config;
    }

    public ChatMessageDao getChatMessageDao() {
        return chatMessageDao;
    }

    public ChatQuestionDao getChatQuestionDao() {
        return chatQuestionDao;
    }

    public SpokenRecordDao getSpokenRecordDao() {
        return spokenRecordDao;
    }

    public TalkMessageDao getTalkMessageDao() {
        return talkMessageDao;
    }
}
