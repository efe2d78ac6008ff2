/*
 * Builds greenDAO queries on the ImageUrlModel table and maps the resulting rows to URL strings.
 * query applies the optional type and label filters. Each public method then adds ordering and
 * paging, and urls runs the query and collects getUrl from each row. format wraps URLs as
 * ImageEntity objects.
 */
package com.wb.em.utils;

import android.text.TextUtils;

import com.wb.em.db.ImageUrlModelDao;
import com.wb.em.db.entity.ImageUrlModel;
import com.wb.em.db.store.DaoUtilsStore;
import com.wb.em.module.data.image.ImageEntity;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情图片地址的查询：来自 ImageUrlModel 表（类型、标签为空表示不限）
 */
public class ImageUrlDataUtils {

    /**
     * 分页取图片地址，like 为 true 时标签按包含匹配
     */
    public static List<String> getList(int limit, int offset, String type, String label, boolean like) {
        // Ordering by Id keeps pages stable: offset 40 with limit 20 returns rows 41 to 60 of the
        // filtered set.
        return urls(query(type, label, like).orderAsc(ImageUrlModelDao.Properties.Id).limit(limit).offset(offset));
    }

    /**
     * 随机取 limit 个图片地址
     */
    public static List<String> getRecommendList(int limit, String type, String label) {
        // RANDOM() is SQLite's function, so each call returns a fresh random sample of at most
        // limit rows.
        return urls(query(type, label, false).orderRaw("RANDOM()").limit(limit));
    }

    public static List<ImageEntity> format(List<String> urlList) {
        List<ImageEntity> list = new ArrayList<>();
        for (String url : urlList) {
            list.add(new ImageEntity(url));
        }
        return list;
    }

    private static QueryBuilder<ImageUrlModel> query(String type, String label, boolean like) {
        QueryBuilder<ImageUrlModel> builder = DaoUtilsStore.getInstance().getImageUrlModelDaoUtils().queryBuilder();
        // An empty or null type adds no filter, so every type matches.
        if (!TextUtils.isEmpty(type)) {
            builder.where(ImageUrlModelDao.Properties.TypeName.eq(type));
        }
        if (!TextUtils.isEmpty(label)) {
            // Both where calls are combined with AND. With like, label cat becomes %cat% and
            // matches any label that contains cat. A % or _ inside label also acts as a wildcard.
            builder.where(like ? ImageUrlModelDao.Properties.LabelName.like("%" + label + "%") : ImageUrlModelDao.Properties.LabelName.eq(label));
        }
        return builder;
    }

    private static List<String> urls(QueryBuilder<ImageUrlModel> builder) {
        List<String> list = new ArrayList<>();
        // builder.list() runs the query at this point and loads all matching rows.
        for (ImageUrlModel model : builder.list()) {
            list.add(model.getUrl());
        }
        return list;
    }
}
