/*
 * Holds the greenDAO session for the PHOTO_MODEL table. The constructor clones the PhotoModelDao
 * config from the given map, sets its identity scope, then builds and registers the DAO for
 * PhotoModel. clear empties that identity scope.
 */
package com.wb.qmpt.db;

import com.wb.qmpt.db.entity.PhotoModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig photoModelDaoConfig;

    private final PhotoModelDao photoModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so the identity scope set next does not touch the config held in
        // the map.
        photoModelDaoConfig = daoConfigMap.get(PhotoModelDao.class).clone();
        photoModelDaoConfig.initIdentityScope(type);

        photoModelDao = new PhotoModelDao(photoModelDaoConfig, this);

        registerDao(PhotoModel.class, photoModelDao);
    }
    
    public void clear() {
        photoModelDaoConfig.clearIdentityScope();
    }

    public PhotoModelDao getPhotoModelDao() {
        return photoModelDao;
    }

}
