/*
 * Wraps one DAO whose keys are Long and passes inserts, deletes and queries straight to it, with
 * no caching or checks of its own.
 */
package com.wb.qmpt.db.utils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

/**
 * 通用的增删查
 */
public class CommonDaoUtils<T> {
    private final AbstractDao<T, Long> entityDao;

    public CommonDaoUtils(Class<T> entityClass, AbstractDao<T, Long> entityDao) {
        this.entityDao = entityDao;
    }

    public boolean insert(T entity) {
        // Reports success as long as the DAO's insert returns a row id other than -1.
        return entityDao.insert(entity) != -1;
    }

    public void insertMulti(List<T> entities) {
        // All the entities go in within one transaction.
        entityDao.insertInTx(entities);
    }

    public void delete(T entity) {
        entityDao.delete(entity);
    }

    public void deleteAll() {
        entityDao.deleteAll();
    }

    public List<T> queryAll() {
        return entityDao.loadAll();
    }

    public long queryTotal(WhereCondition condition) {
        // Counts the matching rows in the database without loading them.
        return entityDao.queryBuilder().where(condition).count();
    }

    public QueryBuilder<T> queryBuilder() {
        return entityDao.queryBuilder();
    }
}
