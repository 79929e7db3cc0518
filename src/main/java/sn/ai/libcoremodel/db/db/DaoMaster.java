/*
 * Ties the four table DAOs into one schema at version 1. It registers each DAO class so its config
 * exists, creates or drops every table, and makes sessions. OpenHelper creates the tables in a new
 * file and rebuilds them when the stored version is lower.
 */
package sn.ai.libcoremodel.db.db;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number sends an existing install through onUpgrade on its next open.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * With ifNotExists false, any table that is already present makes this throw partway through.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ChatMessageDao.createTable(db, ifNotExists);
        ChatQuestionDao.createTable(db, ifNotExists);
        SpokenRecordDao.createTable(db, ifNotExists);
        TalkMessageDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        ChatMessageDao.dropTable(db, ifExists);
        ChatQuestionDao.dropTable(db, ifExists);
        SpokenRecordDao.dropTable(db, ifExists);
        TalkMessageDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds the DaoConfig kept in daoConfigMap, which DaoSession clones
        // later. A DAO left out here has no config for a session to find.
        registerDaoClass(ChatMessageDao.class);
        registerDaoClass(ChatQuestionDao.class);
        registerDaoClass(SpokenRecordDao.class);
        registerDaoClass(TalkMessageDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session scope caches loaded entities, so loading the same key twice in one session
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables on first use; an older schema is dropped and created anew.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // onCreate runs on an empty database, so no IF NOT EXISTS is needed.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // ifExists is true so that a table missing from the older file does not stop the
            // rebuild.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
