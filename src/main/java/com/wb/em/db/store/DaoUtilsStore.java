/*
 * Holds one CommonDaoUtils per entity, each built over the matching DAO from the session in
 * DaoManager.
 */
package com.wb.em.db.store;

import com.wb.em.db.DaoSession;
import com.wb.em.db.base.DaoManager;
import com.wb.em.db.entity.ImageUrlModel;
import com.wb.em.db.entity.PhotoModel;
import com.wb.qmpt.db.utils.CommonDaoUtils;

public class DaoUtilsStore {
    /**
     * The instance is created when the class initializes, so DaoManager.init must already have
     * run. Otherwise getDaoSession returns null and the constructor throws a NullPointerException.
     */
    private volatile static DaoUtilsStore instance = new DaoUtilsStore();
    private final CommonDaoUtils<PhotoModel> mPhotoModelDaoUtils;
    private final CommonDaoUtils<ImageUrlModel> mImageUrlModelDaoUtils;

    public static DaoUtilsStore getInstance() {
        return instance;
    }

    private DaoUtilsStore() {
        DaoSession daoSession = DaoManager.getInstance().getDaoSession();
        mPhotoModelDaoUtils = new CommonDaoUtils<>(PhotoModel.class, daoSession.getPhotoModelDao());
        mImageUrlModelDaoUtils = new CommonDaoUtils<>(ImageUrlModel.class, daoSession.getImageUrlModelDao());
    }

    public CommonDaoUtils<PhotoModel> getPhotoModelDaoUtils() {
        return mPhotoModelDaoUtils;
    }

    public CommonDaoUtils<ImageUrlModel> getImageUrlModelDaoUtils() {
        return mImageUrlModelDaoUtils;
    }
}
