/*
 * A singleton created eagerly when the class loads. It builds one CommonDaoUtils for PhotoModel
 * from the DAO session that DaoManager supplies. Because of this, DaoManager must already be able
 * to return a session the first time this class is touched.
 */
package com.wb.qmpt.db.store;

import com.wb.qmpt.db.PhotoModelDao;
import com.wb.qmpt.db.base.DaoManager;
import com.wb.qmpt.db.entity.PhotoModel;
import com.wb.qmpt.db.utils.CommonDaoUtils;

public class DaoUtilsStore {
    private volatile static DaoUtilsStore instance = new DaoUtilsStore();
    private CommonDaoUtils<PhotoModel> mPhotoModelDaoUtils;

    public static DaoUtilsStore getInstance() {
        return instance;
    }

    private DaoUtilsStore() {
        // Runs only once, during static initialisation. If this line throws, the class fails to
        // load.
        PhotoModelDao photoModelDao = DaoManager.getInstance().getDaoSession().getPhotoModelDao();
        mPhotoModelDaoUtils = new CommonDaoUtils<>(PhotoModel.class, photoModelDao);
    }

    public CommonDaoUtils<PhotoModel> getPhotoModelDaoUtils() {
        return mPhotoModelDaoUtils;
    }
}
