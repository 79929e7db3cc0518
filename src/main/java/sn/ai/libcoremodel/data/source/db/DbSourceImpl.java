package sn.ai.libcoremodel.data.source.db;

import m4.d_2;

import sn.ai.libcoremodel.db.db.ChatMessageDao;
import sn.ai.libcoremodel.db.db.DaoManager;
import sn.ai.libcoremodel.db.db.DaoSession;
import sn.ai.libcoremodel.db.db.SpokenRecordDao;
import sn.ai.libcoremodel.db.db.TalkMessageDao;
import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.db.table.ChatQuestion;
import sn.ai.libcoremodel.db.table.SpokenRecord;
import sn.ai.libcoremodel.db.table.TalkMessage;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/**
 * 数据库操作
 */
public class DbSourceImpl implements DbSource {
    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile DbSourceImpl instance;
    private final DaoSession daoSession;

    /**
     * The DaoSession is fetched once here. destroyInstance is needed before a new session from
     * DaoManager is picked up.
     */
    private DbSourceImpl() {
        daoSession = DaoManager.getInstance().getDaoSession();
    }

    public static void destroyInstance() {
        instance = null;
    }

    public static DbSourceImpl getInstance() {
        if (instance == null) {
            synchronized (DbSourceImpl.class) {
                if (instance == null) {
                    instance = new DbSourceImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public d_2 deleteRecord(ChatMessage chatMessage) {
        // For null input nothing is emitted, only onComplete. Delete and update emit 0L as a done
        // marker, not a row id or count.
        return d_2.f(emitter -> {
            if (null != chatMessage) {
                daoSession.getChatMessageDao().delete(chatMessage);
                emitter.onNext(0L);
            }
            emitter.onComplete();
        });
    }

    @Override
    public d_2 deleteTalkRecord(TalkMessage talkMessage) {
        return d_2.f(emitter -> {
            if (null != talkMessage) {
                daoSession.getTalkMessageDao().delete(talkMessage);
                emitter.onNext(0L);
            }
            emitter.onComplete();
        });
    }

    @Override
    public d_2 insertChatQuestionRecord(ChatQuestion chatQuestion) {
        return d_2.f(emitter -> {
            if (null != chatQuestion) {
                // Emits what insertOrReplace returns; a row with the same key is replaced, not
                // duplicated.
                emitter.onNext(daoSession.getChatQuestionDao().insertOrReplace(chatQuestion));
            }
            emitter.onComplete();
        });
    }

    @Override
    public d_2 insertRecord(ChatMessage chatMessage) {
        return d_2.f(emitter -> {
            if (null != chatMessage) {
                // Overwrites any unionid the caller set with the current user's, read when the
                // block runs rather than when this method is called. queryChatRecord filters on
                // this field.
                chatMessage.setUnionid(SystemStateJudge.getUser().getInfo().getUnionid());
                emitter.onNext(daoSession.getChatMessageDao().insertOrReplace(chatMessage));
            }
            emitter.onComplete();
        });
    }

    @Override
    public d_2 insertSpokenRecord(SpokenRecord spokenRecord) {
        return d_2.f(emitter -> {
            if (null != spokenRecord) {
                spokenRecord.setUnionid(SystemStateJudge.getUser().getInfo().getUnionid());
                emitter.onNext(daoSession.getSpokenRecordDao().insertOrReplace(spokenRecord));
            }
            emitter.onComplete();
        });
    }

    @Override
    public d_2 insertTalkRecord(TalkMessage talkMessage) {
        return d_2.f(emitter -> {
            if (null != talkMessage) {
                // Unlike the chat and spoken inserts, no unionid is set here; queryTalkRecord
                // filters by userId instead.
                emitter.onNext(daoSession.getTalkMessageDao().insertOrReplace(talkMessage));
            }
            emitter.onComplete();
        });
    }

    @Override
    public d_2 queryChatQuestionRecord() {
        return d_2.f(emitter -> {
            l7.e_2 queryBuilder = daoSession.getChatQuestionDao().queryBuilder();
            emitter.onNext(queryBuilder.h());
            emitter.onComplete();
        });
    }

    @Override
    public d_2 queryChatRecord() {
        return d_2.f(emitter -> {
            l7.e_2 queryBuilder = daoSession.getChatMessageDao().queryBuilder();
            // The current user is read when the block runs, so a user switch between the call and
            // the run changes which rows match.
            queryBuilder.i(ChatMessageDao.Properties.Unionid.a(SystemStateJudge.getUser().getInfo().getUnionid()), ChatMessageDao.Properties.Uid.b());
            emitter.onNext(queryBuilder.h());
            emitter.onComplete();
        });
    }

    @Override
    public d_2 querySpokenMessageRecord(String uid) {
        return d_2.f(emitter -> {
            l7.e_2 queryBuilder = daoSession.getChatMessageDao().queryBuilder();
            // Not restricted by unionid; messages with this uid are returned for any user.
            queryBuilder.i(ChatMessageDao.Properties.Uid.a(uid));
            emitter.onNext(queryBuilder.h());
            emitter.onComplete();
        });
    }

    @Override
    public d_2 querySpokenRecord(int value) {
        return d_2.f(emitter -> {
            l7.e_2 queryBuilder = daoSession.getSpokenRecordDao().queryBuilder();
            queryBuilder.i(SpokenRecordDao.Properties.Value.a(value), ChatMessageDao.Properties.Unionid.a(SystemStateJudge.getUser().getInfo().getUnionid()));
            emitter.onNext(queryBuilder.h());
            emitter.onComplete();
        });
    }

    @Override
    public d_2 queryTalkRecord(String userId) {
        return d_2.f(emitter -> {
            l7.e_2 queryBuilder = daoSession.getTalkMessageDao().queryBuilder();
            queryBuilder.i(TalkMessageDao.Properties.UserId.a(userId));
            emitter.onNext(queryBuilder.h());
            emitter.onComplete();
        });
    }

    @Override
    public d_2 updateRecord(ChatMessage chatMessage) {
        return d_2.f(emitter -> {
            if (null != chatMessage) {
                daoSession.getChatMessageDao().update(chatMessage);
                emitter.onNext(0L);
            }
            emitter.onComplete();
        });
    }
}
