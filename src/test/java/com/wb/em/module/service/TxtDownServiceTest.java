/*
 * Runs TxtDownService against local HTTP servers and checks what it leaves in the em database and
 * the ad switches. A full download replaces the stored image rows, and a switch text of 0 turns
 * reward ads off while interaction ads stay on. A download cut off midway keeps the old rows.
 * Results arrive asynchronously, so both tests poll.
 */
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

import java.net.InetAddress;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** What the launch (README: "Start the program") does not show: the stored rows and a switch text of "0". */
@RunWith(RobolectricTestRunner.class)
public class TxtDownServiceTest {
    /**
     * Restores cdn.base.url after each test, including the second one, which sets the property
     * itself.
     */
    @Rule
    public final LocalCdn cdn = new LocalCdn();

    @Test
    public void downloadReplacesTheRowsAndZeroTurnsRewardAdsOff() throws Exception {
        TestStores.reset();
        // One old row is stored first, so the test can tell whether it was replaced.
        DaoUtilsStore.getInstance().getImageUrlModelDaoUtils().insert(new ImageUrlModel(null, "萌宠", "旧", "http://old/1.png"));
        // Both switches start on, so the asserts show that only the reward switch is turned off.
        AdvSwitchConfig.setStatus(true);
        AdvSwitchConfig.setStatusInteraction(true);
        // The switch text carries a leading space and a trailing newline, so the test passes only
        // if the service still reads it as 0.
        cdn.serve(" 0\n");
        Robolectric.buildService(TxtDownService.class).create();
        List<ImageUrlModel> rows = DaoUtilsStore.getInstance().getImageUrlModelDaoUtils().queryAll();
        // Polls up to 100 times at 50 ms, about 5 seconds, draining the main looper each round
        // until 16 rows exist and the reward switch is off.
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

    /** A sticker text cut off midway is a failed download: the stored rows stay. */
    @Test
    public void downloadCutOffMidwayKeepsTheRows() throws Exception {
        TestStores.reset();
        DaoUtilsStore.getInstance().getImageUrlModelDaoUtils().insert(new ImageUrlModel(null, "萌宠", "旧", "http://old/1.png"));
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // 4096 characters of x, and the server drops the connection while the body is
                // being sent.
                return new MockResponse().setBody(new String(new char[4096]).replace('\0', 'x'))
                        .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("cdn.base.url", server.url("/").toString());
        Robolectric.buildService(TxtDownService.class).create();
        // Waits, with the same 100 × 50 ms bound, until three toasts have been shown, the count
        // asserted below.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() < 3; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.shutdown();

        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("旧", DaoUtilsStore.getInstance().getImageUrlModelDaoUtils().queryAll().get(0).getLabelName());
    }
}
