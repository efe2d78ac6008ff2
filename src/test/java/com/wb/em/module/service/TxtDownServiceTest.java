package com.wb.em.module.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wb.LocalCdn;
import com.wb.TestStores;
import com.wb.em.db.entity.ImageUrlModel;
import com.wb.em.db.store.DaoUtilsStore;
import com.wb.qmpt.adv.AdvSwitchConfig;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What the launch (README: "Start the program") does not show: the stored rows and a switch text of "0". */
@RunWith(RobolectricTestRunner.class)
public class TxtDownServiceTest {
    @Rule
    public final LocalCdn cdn = new LocalCdn();

    @Test
    public void downloadReplacesTheRowsAndZeroTurnsRewardAdsOff() throws Exception {
        TestStores.reset();
        DaoUtilsStore.getInstance().getImageUrlModelDaoUtils().insert(new ImageUrlModel(null, "萌宠", "旧", "http://old/1.png"));
        AdvSwitchConfig.setStatus(true);
        AdvSwitchConfig.setStatusInteraction(true);
        cdn.serve(" 0\n");
        Robolectric.buildService(TxtDownService.class).create();
        List<ImageUrlModel> rows = DaoUtilsStore.getInstance().getImageUrlModelDaoUtils().queryAll();
        for (int i = 0; i < 100 && (rows.size() != 16 || AdvSwitchConfig.getStatus()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            rows = DaoUtilsStore.getInstance().getImageUrlModelDaoUtils().queryAll();
        }

        assertEquals(16, rows.size());
        assertEquals("萌宠", rows.get(0).getTypeName());
        assertEquals("猫咪", rows.get(0).getLabelName());
        assertFalse(AdvSwitchConfig.getStatus());
        assertTrue(AdvSwitchConfig.getStatusInteraction());
    }
}
