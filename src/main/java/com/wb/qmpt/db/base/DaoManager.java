/*
 * Keeps one eagerly built instance that opens the qmpt.db database and holds a single DaoSession.
 * init must run once before getDaoSession, which returns null until then, and a second init
 * replaces the session.
 */
package com.wb.qmpt.db.base;

import android.content.Context;

import com.wb.qmpt.db.DaoMaster;
import com.wb.qmpt.db.DaoSession;

/**
 * 数据库管理：在 Application 里 init 一次，之后取 DaoSession
 */
public class DaoManager {
    private static final String DB_NAME = "qmpt.db";
    private static final DaoManager instance = new DaoManager();

    private DaoSession daoSession;

    public static DaoManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
