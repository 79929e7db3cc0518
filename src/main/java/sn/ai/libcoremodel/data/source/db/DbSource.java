/*
 * Declares the storage operations for chat messages, chat questions, spoken records and talk
 * messages, each returning an RxJava Observable.
 */
package sn.ai.libcoremodel.data.source.db;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.db.table.ChatQuestion;
import sn.ai.libcoremodel.db.table.SpokenRecord;
import sn.ai.libcoremodel.db.table.TalkMessage;

/**
 * 主要的数据处理接口
 */
public interface DbSource {
    /**
     * Every operation returns an Observable. DataRepository implements this interface by forwarding, so a
     * method added here must be added there too.
     */
    Observable<Long> deleteRecord(ChatMessage chatMessage);

    /**
     * Inserts, updates and deletes yield a Long, and each query yields one List; in DbSourceImpl a
     * null argument yields no item, only completion.
     */
    Observable<Long> deleteTalkRecord(TalkMessage talkMessage);

    Observable<Long> insertChatQuestionRecord(ChatQuestion chatQuestion);

    Observable<Long> insertRecord(ChatMessage chatMessage);

    Observable<Long> insertSpokenRecord(SpokenRecord spokenRecord);

    Observable<Long> insertTalkRecord(TalkMessage talkMessage);

    Observable<List<ChatQuestion>> queryChatQuestionRecord();

    Observable<List<ChatMessage>> queryChatRecord();

    /**
     * In DbSourceImpl this filters by the given id alone, while queryChatRecord and
     * querySpokenRecord also filter by the current user from SystemStateJudge.
     */
    Observable<List<ChatMessage>> querySpokenMessageRecord(String uid);

    Observable<List<SpokenRecord>> querySpokenRecord(int value);

    Observable<List<TalkMessage>> queryTalkRecord(String userId);

    Observable<Long> updateRecord(ChatMessage chatMessage);
}
