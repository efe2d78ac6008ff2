/*
 * Builds one DAO per entity for a session over the given database and registers each DAO under its
 * entity class. For each DAO it clones the DaoConfig taken from the map, sets the identity scope
 * type on that copy, then constructs the DAO with the copy and this session.
 */
package com.wb.em.db;

import com.wb.em.db.entity.ImageUrlModel;
import com.wb.em.db.entity.PhotoModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final PhotoModelDao photoModelDao;
    private final ImageUrlModelDao imageUrlModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null if PhotoModelDao.class is not in the map, and clone then throws;
        // DaoMaster registers both DAO classes before passing its map.
        DaoConfig photoModelDaoConfig = daoConfigMap.get(PhotoModelDao.class).clone();
        photoModelDaoConfig.initIdentityScope(type);
        photoModelDao = new PhotoModelDao(photoModelDaoConfig, this);
        registerDao(PhotoModel.class, photoModelDao);

        DaoConfig imageUrlModelDaoConfig = daoConfigMap.get(ImageUrlModelDao.class).clone();
        imageUrlModelDaoConfig.initIdentityScope(type);
        imageUrlModelDao = new ImageUrlModelDao(imageUrlModelDaoConfig, this);
        registerDao(ImageUrlModel.class, imageUrlModelDao);
    }

    public PhotoModelDao getPhotoModelDao() {
        return photoModelDao;
    }

    public ImageUrlModelDao getImageUrlModelDao() {
        return imageUrlModelDao;
    }
}
