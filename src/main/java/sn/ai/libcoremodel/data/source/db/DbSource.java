package sn.ai.libcoremodel.data.source.db;

import m4.d_2;

import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.db.table.ChatQuestion;
import sn.ai.libcoremodel.db.table.SpokenRecord;
import sn.ai.libcoremodel.db.table.TalkMessage;

/**
 * 主要的数据处理接口
 */
public interface DbSource {
    /**
     * Every operation returns d_2. DataRepository implements this interface by forwarding, so a
     * method added here must be added there too.
     */
    d_2 deleteRecord(ChatMessage chatMessage);

    d_2 deleteTalkRecord(TalkMessage talkMessage);

    d_2 insertChatQuestionRecord(ChatQuestion chatQuestion);

    d_2 insertRecord(ChatMessage chatMessage);

    d_2 insertSpokenRecord(SpokenRecord spokenRecord);

    d_2 insertTalkRecord(TalkMessage talkMessage);

    d_2 queryChatQuestionRecord();

    d_2 queryChatRecord();

    d_2 querySpokenMessageRecord(String uid);

    d_2 querySpokenRecord(int value);

    d_2 queryTalkRecord(String userId);

    d_2 updateRecord(ChatMessage chatMessage);
}
