/*
 * Opens the brarodex.db file lazily, once per process, and hands out one shared writable session.
 * getInstance uses double-checked locking on the volatile field, so the first caller builds the
 * session and every later caller gets the same one.
 */
package sn.ai.libcoremodel.db.db;

import com.blankj.utilcode.util.Utils;

/**
 * 数据库管理: one database file and one session for the app.
 */
public class DaoManager {
    private static final String DB_NAME = "brarodex.db";
    private static volatile DaoManager instance;
    private final DaoSession daoSession;

    private DaoManager() {
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(Utils.getApp(), DB_NAME);
        // getWritableDb opens the file and runs onCreate or onUpgrade when needed, so this disk
        // work happens on the thread of the first getInstance call.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
