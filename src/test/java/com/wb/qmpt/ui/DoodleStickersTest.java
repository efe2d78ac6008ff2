/*
 * Runs the doodle and sticker editors on generated pictures and checks the image each one saves.
 * It reuses PhotoToolsTest's helpers to start a screen, save through the share screen and compare
 * pixels within a tolerance. A save ends in the share intent, whose first "image_paths" entry
 * savedImage decodes.
 */
package com.wb.qmpt.ui;

import static com.wb.qmpt.ui.PhotoToolsTest.image;
import static com.wb.qmpt.ui.PhotoToolsTest.near;
import static com.wb.qmpt.ui.PhotoToolsTest.save;
import static com.wb.qmpt.ui.PhotoToolsTest.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wb.LocalCdn;
import com.wb.TestStores;
import com.wb.qmpt.R;
import com.wb.qmpt.data.StickersListData;
import com.wb.qmpt.ui.doodle.MyDoodleActivity;
import com.wb.qmpt.ui.stickers.StickersImageActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.host.HostMediaProvider;

@RunWith(RobolectricTestRunner.class)
public class DoodleStickersTest {

    @Rule
    public final LocalCdn cdn = new LocalCdn();

    @Before
    public void setUp() throws Exception {
        TestStores.reset();
        // Registers HostMediaProvider under the "media" authority used by MediaStore URIs.
        Robolectric.setupContentProvider(HostMediaProvider.class, "media");
    }

    private static Bitmap savedImage(Intent share) {
        return BitmapFactory.decodeFile(share.getStringArrayListExtra("image_paths").get(0));
    }

    private static void touch(View view, int action, float x, float y) {
        // Each event stands alone, with down and event time 0 and no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void doodleStrokeIsInTheSharedImage() throws Exception {
        MyDoodleActivity a = start(MyDoodleActivity.class, new Intent().putExtra("image_path", image("d", 100, 100, Color.WHITE)));
        View doodle = ((ViewGroup) a.findViewById(R.id.doodle_container)).getChildAt(0);
        // The stroke runs along the middle row from x=5 to width-5, so the centre (50, 50) must
        // come out red while (50, 10), above it, stays white.
        float y = doodle.getHeight() / 2f;
        touch(doodle, MotionEvent.ACTION_DOWN, 5, y);
        touch(doodle, MotionEvent.ACTION_MOVE, doodle.getWidth() / 2f, y);
        touch(doodle, MotionEvent.ACTION_MOVE, doodle.getWidth() - 5, y);
        touch(doodle, MotionEvent.ACTION_UP, doodle.getWidth() - 5, y);
        Bitmap saved = savedImage(save(a));
        assertEquals(100, saved.getWidth());
        near(Color.RED, saved, 50, 50);
        near(Color.WHITE, saved, 50, 10);
    }

    @Test
    public void stickersShowALabelsUrlsAndATappedStickerIsSaved() throws Exception {
        cdn.serve(null);
        StickersListData.getList().clear();
        String cat = "http://cdn.sample-cdn.example/img/1.png", dog = "http://cdn.sample-cdn.example/img/5.png";
        // Labels keep their URLs in the order added: 猫咪 gets cat, and 狗狗 gets dog then cat, so one
        // URL sits under two labels.
        StickersListData.addLabelsAndList("猫咪", cat);
        StickersListData.addLabelsAndList("狗狗", dog);
        StickersListData.addLabelsAndList("狗狗", cat);
        StickersImageActivity a = start(StickersImageActivity.class, new Intent().putExtra("image_path", image("base", 90, 90, Color.WHITE)));
        // Removing before any sticker is chosen only shows the please_select_texture toast.
        a.findViewById(R.id.doodle_selectable_remove).performClick();
        assertEquals(a.getString(R.string.please_select_texture), ShadowToast.getTextOfLatestToast());

        RecyclerView grid = a.findViewById(R.id.rv_stickers);
        ((RecyclerView) a.findViewById(R.id.rv_stickers_label)).getChildAt(1).performClick();
        // The grid holds the tapped label's list as soon as the tap returns, before the looper is
        // idled.
        assertEquals(Arrays.asList(dog, cat), ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData());
        shadowOf(Looper.getMainLooper()).idle();
        grid.getChildAt(0).performClick();
        // Gives the sticker download about one second, 40 rounds of 25 ms, idling the main looper
        // each round.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The expected colour is read from the served file of 狗狗's first item and checked at the
        // centre of the 90×90 result.
        int served = BitmapFactory.decodeFile("stubs/cdn/img/5.png").getPixel(0, 0);
        near(served, savedImage(save(a)), 45, 45);
    }
}
