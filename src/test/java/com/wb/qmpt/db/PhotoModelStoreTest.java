/*
 * Checks that the photo-work store keeps a work's list of paths and its numbers when read back,
 * that ids grow with each insert, that a query counts the rows, and that it deletes one row or
 * all.
 */
package com.wb.qmpt.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wb.TestStores;
import com.wb.qmpt.db.entity.PhotoModel;
import com.wb.qmpt.db.store.DaoUtilsStore;
import com.wb.qmpt.db.utils.CommonDaoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoModelStoreTest {

    @Test
    public void roundTripKeepsPathsAndGivesNewestTheHighestId() throws Exception {
        TestStores.reset();
        CommonDaoUtils<PhotoModel> utils = DaoUtilsStore.getInstance().getPhotoModelDaoUtils();
        utils.insert(new PhotoModel(2, "/a.jpg", new ArrayList<>(Arrays.asList("/1.jpg", "/2.jpg")), 3, 3));
        PhotoModel newest = new PhotoModel(1, "/b.jpg", new ArrayList<>(), 2, 3);
        // insert writes the new id into the object passed, which is compared below.
        utils.insert(newest);

        List<PhotoModel> all = utils.queryAll();
        assertEquals(2, all.size());
        assertEquals(Arrays.asList("/1.jpg", "/2.jpg"), all.get(0).getPaths());
        assertEquals(3, all.get(0).getNNum());
        // newest was inserted second, so its id is larger than the first row's.
        assertTrue(newest.getId() > all.get(0).getId());
        assertEquals(2, utils.queryTotal(PhotoModelDao.Properties.Id.notEq(0)));
        utils.delete(all.get(0));
        assertEquals(1, utils.queryAll().size());
        utils.deleteAll();
        assertEquals(0, utils.queryAll().size());
    }
}
