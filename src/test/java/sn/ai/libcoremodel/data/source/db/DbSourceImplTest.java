/*
 * Round trip of one chat message through DbSourceImpl on the app's SQLite tables under
 * Robolectric. Utils is given the application, and a user with unionid u1 is set, before the
 * source is fetched; the row read back carries that unionid. Each call is blocked on with
 * blockingFirst, so insert, update, query and delete run strictly in order.
 */
package sn.ai.libcoremodel.data.source.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sn.ai.libcoremodel.db.db.DaoManager;
import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.entity.UserBean;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/**
 * A chat message through insert, update, query and delete on the real SQLite tables.
 */
@RunWith(RobolectricTestRunner.class)
public class DbSourceImplTest {

    @Test
    public void chatMessageRoundTrip() {
        Utils.init(RuntimeEnvironment.getApplication());
        UserBean user = new UserBean();
        user.setInfo(new UserBean.InfoBean());
        user.getInfo().setUnionid("u1");
        SystemStateJudge.setUser(user);
        DbSource db = DbSourceImpl.getInstance();

        ChatMessage message = new ChatMessage("hello", 1);
        db.insertRecord(message).blockingFirst();
        message.setTranslate("你好");
        db.updateRecord(message).blockingFirst();
        // Clears greenDAO's in-memory identity scope, so the query reads the translation from the
        // table instead of handing back the same cached object that was updated in memory.
        DaoManager.getInstance().getDaoSession().getChatMessageDao().detachAll();

        List<ChatMessage> rows = db.queryChatRecord().blockingFirst();
        assertEquals(1, rows.size());
        assertEquals("hello", rows.get(0).getText());
        assertEquals("你好", rows.get(0).getTranslate());
        assertEquals("u1", rows.get(0).getUnionid());

        db.deleteRecord(rows.get(0)).blockingFirst();
        // After the delete, the query gives an empty list, not null.
        assertTrue(db.queryChatRecord().blockingFirst().isEmpty());
    }
}
