/*
 * Covers the qmpt module's photo tools: cutting one picture into nine tiles, joining pictures into
 * a nine-grid or a long strip, the share screen that stores new works and asks for ads, and the
 * my-works list. Inputs are one-colour PNGs written by image(), so the colour at a point shows
 * which input or background landed there. Each editor is saved through save(), which returns the
 * share screen's intent; near() then checks pixels of the files it lists. The static helpers are
 * also used by DoodleStickersTest and StartActivityTest.
 */
package com.wb.qmpt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jarlen.photoedit.operate.OperatePhotoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wb.TestStores;
import com.wb.qmpt.R;
import com.wb.qmpt.adv.AdvSwitchConfig;
import com.wb.qmpt.db.entity.PhotoModel;
import com.wb.qmpt.db.store.DaoUtilsStore;
import com.wb.qmpt.db.utils.CommonDaoUtils;
import com.wb.qmpt.ui.cut.CutNineActivity;
import com.wb.qmpt.ui.joinlong.JoinLongActivity;
import com.wb.qmpt.ui.joinnine.JoinNineActivity;
import com.wb.qmpt.ui.mine.MinePhotoActivity;
import com.wb.qmpt.ui.mine.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubs.host.HostMediaProvider;

@RunWith(RobolectricTestRunner.class)
public class PhotoToolsTest {
    private static final String MINE = MinePhotoActivity.class.getName();

    @Before
    public void setUp() throws Exception {
        TestStores.reset();
        Robolectric.setupContentProvider(HostMediaProvider.class, "media");
    }

    /** A one-colour PNG in the app's files dir. */
    public static String image(String name, int w, int h, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Every pixel gets the same colour, so any sampled point of an output can be checked
        // against it.
        b.eraseColor(color);
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The screens take this path in their "image_path" or "image_paths" extras.
        return f.getPath();
    }

    private static ArrayList<String> list(String... paths) {
        return new ArrayList<>(Arrays.asList(paths));
    }

    static <T extends Activity> T start(Class<T> c, Intent i) {
        // setClass points the intent at c, so callers can pass a bare intent or a recorded one.
        T a = Robolectric.buildActivity(c, i.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Taps save; the editor closes and opens the share screen, whose intent is returned. */
    static Intent save(Activity a) {
        a.findViewById(R.id.iv_save).performClick();
        // Saving must finish the editor and start the share screen; checking both here covers
        // every caller.
        assertTrue(a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The saved (JPEG) picture's pixel is within a few steps of the colour. */
    static void near(int color, Bitmap b, int x, int y) {
        int p = b.getPixel(x, y);
        // Sums the absolute red, green and blue differences and requires under 12, which allows
        // for JPEG loss: a pixel (250, 3, 2) against red gives 5 + 3 + 2 = 10 and passes. Alpha is
        // not compared.
        assertTrue(Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color))
                + Math.abs(Color.blue(p) - Color.blue(color)) < 12);
    }

    private static CommonDaoUtils<PhotoModel> works() {
        return DaoUtilsStore.getInstance().getPhotoModelDaoUtils();
    }

    @Test
    public void cutNineSavesItsTilesAndSharesThemWithTheGridSize() throws Exception {
        Intent next = save(start(CutNineActivity.class, new Intent().putExtra("image_path", image("p", 60, 60, Color.RED))));
        List<String> tiles = next.getStringArrayListExtra("image_paths");
        // A 60 px picture gives nine tiles, each read back 100 px wide, and the ninth is still red
        // at its centre.
        assertEquals(9, tiles.size());
        Bitmap last = BitmapFactory.decodeFile(tiles.get(8));
        assertEquals(100, last.getWidth());
        near(Color.RED, last, 50, 50);
        assertEquals(3, next.getIntExtra("mNum", 0));
        assertEquals(3, next.getIntExtra("nNum", 0));
        // IMAGE_TYPE marks which tool made the work: 1 here, 2 for the nine-grid, 3 for the long
        // join.
        assertEquals(1, next.getIntExtra("IMAGE_TYPE", 0));
    }

    @Test
    public void joinNineSavesTheGridAndSharesIt() throws Exception {
        Intent next = save(start(JoinNineActivity.class, new Intent().putStringArrayListExtra("image_paths",
                list(image("a", 40, 40, Color.BLUE), image("b", 40, 40, Color.GREEN)))));
        Bitmap saved = BitmapFactory.decodeFile(next.getStringArrayListExtra("image_paths").get(0));
        // The grid is 300 px wide with 100 px cells in a row: the two inputs fill the first two
        // cells, and the third, left empty, stays light grey 0xFFE0E0E0.
        assertEquals(300, saved.getWidth());
        near(Color.BLUE, saved, 50, 50);
        near(Color.GREEN, saved, 150, 50);
        near(0xFFE0E0E0, saved, 250, 50);
        assertEquals(2, next.getIntExtra("IMAGE_TYPE", 0));
    }

    @Test
    public void joinLongSavesTheFilledSlotAndSharesIt() throws Exception {
        Intent next = save(start(JoinLongActivity.class,
                new Intent().putStringArrayListExtra("image_paths", list(image("c", 80, 40, Color.YELLOW)))));
        Bitmap saved = BitmapFactory.decodeFile(next.getStringArrayListExtra("image_paths").get(0));
        // The strip is 320 px wide, and its one filled slot is yellow at the centre.
        assertEquals(320, saved.getWidth());
        near(Color.YELLOW, saved, 160, saved.getHeight() / 2);
        assertEquals(3, next.getIntExtra("IMAGE_TYPE", 0));
    }

    /** A quarter turn whose fitting ratio lies inside the zoom range leaves the zoom limits as they are. */
    @Test
    public void joinLongRotationKeepsTheZoomLimit() throws Exception {
        JoinLongActivity a = start(JoinLongActivity.class,
                new Intent().putStringArrayListExtra("image_paths", list(image("z", 240, 120, Color.YELLOW))));
        OperatePhotoView slot = a.findViewById(R.id.center_pic);
        a.findViewById(R.id.center_edit).performClick();
        // Rotates the 2:1 picture a quarter turn from the slot's edit dialog; the maximum scale
        // stays at 3.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_rotate).performClick();
        assertEquals(3f, slot.getMaximumScale(), 0);
    }

    @Test
    public void shareStoresANewWorkButNotFromMyWorksOrForAnEdit() throws Exception {
        String p = image("s", 30, 30, Color.RED);
        // A plain share with IMAGE_TYPE 4 stores a type-4 work, while the "editID" share and the
        // share opened from my works store nothing, so one row remains.
        start(ShareActivity.class, new Intent().putStringArrayListExtra("image_paths", list(p)).putExtra("IMAGE_TYPE", 4));
        start(ShareActivity.class, new Intent().putStringArrayListExtra("image_paths", list(p)).putExtra("editID", 7L));
        ShareActivity mine = start(ShareActivity.class, new Intent().putStringArrayListExtra("image_paths", list(p)).putExtra("type", MINE));
        List<PhotoModel> all = works().queryAll();
        assertEquals(1, all.size());
        assertEquals(p, all.get(0).getPath());
        assertEquals(4, all.get(0).getType());
        // Opened from my works, the screen's title reads 分享.
        assertEquals("分享", ((TextView) mine.findViewById(R.id.tv_save_title)).getText().toString());
    }

    @Test
    public void rewardVideoIsAskedForOnTheFirstOfEveryThreeNewWorks() throws Exception {
        AdvSwitchConfig.setStatus(true);
        Intent share = new Intent().putStringArrayListExtra("image_paths", list(image("r", 30, 30, Color.RED)));
        // Each start gets its own copy of the intent. Four new works log the reward video twice,
        // at the first and the fourth; the share from my works adds none.
        for (int i = 0; i < 4; i++) start(ShareActivity.class, new Intent(share));
        start(ShareActivity.class, new Intent(share).putExtra("type", MINE));
        assertEquals(2, ShadowLog.getLogsForTag("RewardVideoAdv").size());
    }

    @Test
    public void wechatButtonSendsTheImagesOnlyWhenWechatIsInstalled() throws Exception {
        ShareActivity a = start(ShareActivity.class, new Intent().putStringArrayListExtra("image_paths", list(image("w", 30, 30, Color.RED))).putExtra("type", MINE));
        a.findViewById(R.id.share_wechat).performClick();
        // Without that package installed, nothing is started and the toast says the app isn't
        // installed.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("未安装该应用，无法分享", ShadowToast.getTextOfLatestToast());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(a.getPackageManager()).installPackage(wechat);
        a.findViewById(R.id.share_wechat).performClick();
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        // Once a package of that name is installed, the intent is aimed at it and carries the one
        // image as its EXTRA_STREAM list.
        assertEquals(1, sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    private static void confirm() {
        ArrayList<View> found = new ArrayList<>();
        // Clicks the first view with the text 确定 in the latest dialog; it throws if none is found.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void myWorksListsNewestFirstDeletesOneAndClearsAll() throws Exception {
        String p = image("m", 30, 30, Color.RED);
        // Types 1-3 are inserted in order, so type 3 is the newest work.
        for (int type = 1; type <= 3; type++) works().insert(new PhotoModel(type, p, list(p), 1, 1));
        MinePhotoActivity a = start(MinePhotoActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv_mine_photo);
        BaseQuickAdapter<PhotoModel, ?> adapter = (BaseQuickAdapter<PhotoModel, ?>) rv.getAdapter();
        assertEquals(Arrays.asList(3, 2, 1), adapter.getData().stream().map(PhotoModel::getType).collect(Collectors.toList()));
        ((RecyclerView) rv.getChildAt(0).findViewById(R.id.rv_image_list)).getChildAt(0).performClick();
        // Tapping the first row's first picture starts ImageShowActivity, whose image is the 30 px
        // source.
        ImageShowActivity show = start(ImageShowActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals(30, ((ImageView) show.findViewById(R.id.pv_image)).getDrawable().getIntrinsicWidth());
        rv.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // A delete takes effect only after the confirm dialog; the row then leaves both the
        // adapter and the store.
        confirm();
        assertEquals(Arrays.asList(2, 1), adapter.getData().stream().map(PhotoModel::getType).collect(Collectors.toList()));
        assertEquals(2, works().queryAll().size());
        a.findViewById(R.id.iv_clear_all).performClick();
        confirm();
        assertTrue(works().queryAll().isEmpty());
        assertTrue(adapter.getData().isEmpty());
        // Clearing all empties the store and the adapter, and the adapter then shows its empty
        // view.
        assertTrue(adapter.hasEmptyView());
    }
}
