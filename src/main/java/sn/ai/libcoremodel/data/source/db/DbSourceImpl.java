/*
 * Implements the storage operations on a greenDAO DaoSession that is taken from DaoManager once,
 * when the single instance is built. Each method wraps its DAO call in Observable.create, so
 * nothing touches the database until subscription, and the work then runs on the subscribing
 * thread unless the subscriber applies subscribeOn. A write given a null entity completes without
 * emitting; other writes emit either the row id from insertOrReplace or a fixed 0L. Several
 * methods stamp or filter rows by the unionid of the user from SystemStateJudge, which is read at
 * subscription time.
 */
package sn.ai.libcoremodel.data.source.db;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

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
    /**
     * The session is fixed for the instance's lifetime; a new session from DaoManager is picked up
     * only after destroyInstance and a fresh getInstance call.
     */
    private final DaoSession daoSession;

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
    public Observable<Long> deleteRecord(ChatMessage chatMessage) {
        return Observable.create(emitter -> {
            // A null message skips both the delete and the onNext, so subscribers see completion
            // without any item.
            if (null != chatMessage) {
                daoSession.getChatMessageDao().delete(chatMessage);
                // 0L is a fixed success marker, not a count of deleted rows.
                emitter.onNext(0L);
            }
            // An exception thrown by the DAO call inside Observable.create reaches subscribers as
            // onError instead of onComplete.
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Long> deleteTalkRecord(TalkMessage talkMessage) {
        return Observable.create(emitter -> {
            if (null != talkMessage) {
                daoSession.getTalkMessageDao().delete(talkMessage);
                emitter.onNext(0L);
            }
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Long> insertChatQuestionRecord(ChatQuestion chatQuestion) {
        return Observable.create(emitter -> {
            if (null != chatQuestion) {
                // insertOrReplace returns the row id of the stored entity, so an existing key is
                // overwritten rather than duplicated.
                emitter.onNext(daoSession.getChatQuestionDao().insertOrReplace(chatQuestion));
            }
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Long> insertRecord(ChatMessage chatMessage) {
        return Observable.create(emitter -> {
            if (null != chatMessage) {
                // Overwrites any unionid already on the message with the current user's, so the
                // row matches the user filter in queryChatRecord.
                chatMessage.setUnionid(SystemStateJudge.getUser().getInfo().getUnionid());
                emitter.onNext(daoSession.getChatMessageDao().insertOrReplace(chatMessage));
            }
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Long> insertSpokenRecord(SpokenRecord spokenRecord) {
        return Observable.create(emitter -> {
            if (null != spokenRecord) {
                // The same stamping as in insertRecord ties the row to the user filter in
                // querySpokenRecord.
                spokenRecord.setUnionid(SystemStateJudge.getUser().getInfo().getUnionid());
                emitter.onNext(daoSession.getSpokenRecordDao().insertOrReplace(spokenRecord));
            }
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Long> insertTalkRecord(TalkMessage talkMessage) {
        return Observable.create(emitter -> {
            if (null != talkMessage) {
                // Unlike insertRecord, this sets no unionid; queryTalkRecord later finds these
                // rows by userId.
                emitter.onNext(daoSession.getTalkMessageDao().insertOrReplace(talkMessage));
            }
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<ChatQuestion>> queryChatQuestionRecord() {
        return Observable.create(emitter -> {
            // There is no where clause, so every stored question is returned, whichever user saved
            // it.
            QueryBuilder<ChatQuestion> queryBuilder = daoSession.getChatQuestionDao().queryBuilder();
            emitter.onNext(queryBuilder.list());
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<ChatMessage>> queryChatRecord() {
        return Observable.create(emitter -> {
            QueryBuilder<ChatMessage> queryBuilder = daoSession.getChatMessageDao().queryBuilder();
            // Conditions in one where call are combined with AND: a row must belong to the current
            // user and have no Uid, which keeps messages stored under a uid out of this list.
            queryBuilder.where(ChatMessageDao.Properties.Unionid.eq(SystemStateJudge.getUser().getInfo().getUnionid()), ChatMessageDao.Properties.Uid.isNull());
            emitter.onNext(queryBuilder.list());
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<ChatMessage>> querySpokenMessageRecord(String uid) {
        return Observable.create(emitter -> {
            QueryBuilder<ChatMessage> queryBuilder = daoSession.getChatMessageDao().queryBuilder();
            // Matches on uid only, so messages of any user with that uid are returned.
            queryBuilder.where(ChatMessageDao.Properties.Uid.eq(uid));
            emitter.onNext(queryBuilder.list());
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<SpokenRecord>> querySpokenRecord(int value) {
        return Observable.create(emitter -> {
            QueryBuilder<SpokenRecord> queryBuilder = daoSession.getSpokenRecordDao().queryBuilder();
            // For example, value 2 returns only the current user's records whose Value column
            // equals 2.
            queryBuilder.where(SpokenRecordDao.Properties.Value.eq(value), SpokenRecordDao.Properties.Unionid.eq(SystemStateJudge.getUser().getInfo().getUnionid()));
            emitter.onNext(queryBuilder.list());
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<TalkMessage>> queryTalkRecord(String userId) {
        return Observable.create(emitter -> {
            QueryBuilder<TalkMessage> queryBuilder = daoSession.getTalkMessageDao().queryBuilder();
            queryBuilder.where(TalkMessageDao.Properties.UserId.eq(userId));
            emitter.onNext(queryBuilder.list());
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Long> updateRecord(ChatMessage chatMessage) {
        return Observable.create(emitter -> {
            if (null != chatMessage) {
                daoSession.getChatMessageDao().update(chatMessage);
                // As in deleteRecord, 0L only signals that the update ran.
                emitter.onNext(0L);
            }
            emitter.onComplete();
        });
    }
}
