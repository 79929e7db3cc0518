/*
 * Exposes the database operations through one shared repository that extends BaseModel and passes
 * every DbSource call unchanged to the DbSource it was built with. getInstance creates that object
 * on the first call. Later calls return it and ignore their argument, until destroyInstance clears
 * it.
 */
package sn.ai.libcoremodel.data.source;

import androidx.annotation.VisibleForTesting;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import sn.ai.libcoremodel.base.BaseModel;
import sn.ai.libcoremodel.data.source.db.DbSource;
import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.db.table.ChatQuestion;
import sn.ai.libcoremodel.db.table.SpokenRecord;
import sn.ai.libcoremodel.db.table.TalkMessage;

/**
 * 数据层，统一管理数据操作
 */
public class DataRepository extends BaseModel implements DbSource {
    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile DataRepository INSTANCE = null;
    /**
     * All work is delegated to this source; the repository adds no caching, threading or
     * transformation.
     */
    private final DbSource mDataSource;

    /**
     * The constructor is public, so callers can also create separate instances outside the shared
     * one.
     */
    public DataRepository(DbSource mDataSource) {
        this.mDataSource = mDataSource;
    }

    /**
     * Clears the shared instance so the next getInstance call builds a new one from its argument;
     * references already handed out keep working.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    public static DataRepository getInstance(DbSource dbSource) {
        // The first check, without the lock, skips synchronization once the instance exists; the
        // second, inside the lock, makes two racing threads create only one instance.
        if (INSTANCE == null) {
            synchronized (DataRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DataRepository(dbSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Each method returns the delegate's Observable as it is, so when and on which thread the work
     * runs is decided by the delegate and the subscriber.
     */
    @Override
    public Observable<Long> deleteRecord(ChatMessage chatMessage) {
        return mDataSource.deleteRecord(chatMessage);
    }

    @Override
    public Observable<Long> deleteTalkRecord(TalkMessage talkMessage) {
        return mDataSource.deleteTalkRecord(talkMessage);
    }

    @Override
    public Observable<Long> insertChatQuestionRecord(ChatQuestion chatQuestion) {
        return mDataSource.insertChatQuestionRecord(chatQuestion);
    }

    @Override
    public Observable<Long> insertRecord(ChatMessage chatMessage) {
        return mDataSource.insertRecord(chatMessage);
    }

    @Override
    public Observable<Long> insertSpokenRecord(SpokenRecord spokenRecord) {
        return mDataSource.insertSpokenRecord(spokenRecord);
    }

    @Override
    public Observable<Long> insertTalkRecord(TalkMessage talkMessage) {
        return mDataSource.insertTalkRecord(talkMessage);
    }

    @Override
    public Observable<List<ChatQuestion>> queryChatQuestionRecord() {
        return mDataSource.queryChatQuestionRecord();
    }

    @Override
    public Observable<List<ChatMessage>> queryChatRecord() {
        return mDataSource.queryChatRecord();
    }

    @Override
    public Observable<List<ChatMessage>> querySpokenMessageRecord(String uid) {
        return mDataSource.querySpokenMessageRecord(uid);
    }

    @Override
    public Observable<List<SpokenRecord>> querySpokenRecord(int value) {
        return mDataSource.querySpokenRecord(value);
    }

    @Override
    public Observable<List<TalkMessage>> queryTalkRecord(String userId) {
        return mDataSource.queryTalkRecord(userId);
    }

    @Override
    public Observable<Long> updateRecord(ChatMessage chatMessage) {
        return mDataSource.updateRecord(chatMessage);
    }
}
