package com.wb.em.module.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wb.TestStores;
import com.wb.em.db.entity.ImageUrlModel;
import com.wb.em.db.store.DaoUtilsStore;
import com.wb.qmpt.adv.AdvSwitchConfig;
import com.wb.qmpt.data.StickersListData;
import com.wb.qmpt.entity.StickersImageEntity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TxtDownServiceTest {
    private final MockWebServer server = new MockWebServer();

    /** Serves the files under stubs/cdn, as the local stand-in server does, with the reward switch text replaced. */
    public static MockWebServer serveCdn(MockWebServer server, String rewardSwitch) throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    if (request.getPath().endsWith("jiliguanggao.txt") && rewardSwitch != null) {
                        return new MockResponse().setBody(rewardSwitch);
                    }
                    Path file = Paths.get("stubs/cdn" + request.getPath());
                    return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(file)));
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start();
        System.setProperty("cdn.base.url", server.url("/").toString());
        return server;
    }

    @Before
    public void setUp() throws Exception {
        TestStores.reset();
        StickersListData.getList().clear();
        AdvSwitchConfig.setStatus(true);
        AdvSwitchConfig.setStatusInteraction(true);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void downloadFillsStickersRowsAndSwitches() throws Exception {
        serveCdn(server, " 0\n");
        Robolectric.buildService(TxtDownService.class).create();
        for (int i = 0; i < 100 && (StickersListData.getList().isEmpty() || AdvSwitchConfig.getStatus()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<StickersImageEntity> list = StickersListData.getList();
        assertEquals(4, list.size());
        assertEquals("猫咪", list.get(0).getLabel());
        for (StickersImageEntity entity : list) {
            assertEquals(4, entity.getUrlList().size());
        }
        assertTrue(list.get(0).getUrlList().get(0).endsWith("/img/1.png"));
        List<ImageUrlModel> rows = DaoUtilsStore.getInstance().getImageUrlModelDaoUtils().queryAll();
        assertEquals(16, rows.size());
        assertEquals("萌宠", rows.get(0).getTypeName());
        assertFalse(AdvSwitchConfig.getStatus());
        assertTrue(AdvSwitchConfig.getStatusInteraction());
    }
}
