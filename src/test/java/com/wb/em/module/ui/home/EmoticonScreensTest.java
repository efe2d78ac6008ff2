/*
 * Drives the em module's emoticon screens through Robolectric. Each test starts an activity with
 * its arguments in a "paramBundle" extra, taps views by their visible text or by id, then reads
 * adapters, live data, the photo store, toasts, dialogs and logs. setUp fills the image-URL store
 * with sixteen rows whose paths, url(1) to url(16), the assertions compare in order through urls()
 * and paths(). Work that finishes on other threads is awaited with waitFor, while idle() flushes
 * main-thread work. The paging tests call the view models directly instead of going through a
 * screen.
 */
package com.wb.em.module.ui.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wb.LocalCdn;
import com.wb.TestStores;
import com.wb.em.R;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.base.entity.LoadMoreState;
import com.wb.em.base.entity.LoadingState;
import com.wb.em.base.vm.BasePageVM;
import com.wb.em.config.TxtConfig;
import com.wb.em.db.entity.ImageUrlModel;
import com.wb.em.db.entity.PhotoModel;
import com.wb.em.db.store.DaoUtilsStore;
import com.wb.em.module.data.home.HomeNoticeEntity;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.module.ui.home.emoticon.EmoticonShowActivity;
import com.wb.em.module.ui.home.image.ImagePreviewActivity;
import com.wb.em.module.ui.home.search.SearchActivity;
import com.wb.em.module.ui.home.search.category.CategoryActivity;
import com.wb.em.module.ui.home.search.result.SearchResultActivity;
import com.wb.em.module.ui.web.AppWebActivity;
import com.wb.em.module.vm.home.category.CategoryVM;
import com.wb.qmpt.adv.AdvSwitchConfig;
import com.wb.qmpt.db.utils.CommonDaoUtils;

import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import stubs.host.HostMediaProvider;

@RunWith(RobolectricTestRunner.class)
public class EmoticonScreensTest {
    @Rule
    public final LocalCdn cdn = new LocalCdn();

    /** The sticker CSV's rows: 萌宠 → 猫咪 1-4, 狗狗 5-8; 文字 → 问候 9-12, 日常 13-16. */
    @Before
    public void setUp() throws Exception {
        TestStores.reset();
        List<ImageUrlModel> rows = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            // Row i goes to type i/8 and to label (i/4)%2 of that type, so each label gets four
            // consecutive URLs; for example, i=5 gives type 0, label 1 and url(6), the second 狗狗
            // row.
            rows.add(new ImageUrlModel(null, TxtConfig.types[i / 8], TxtConfig.getLabels()[i / 8][i / 4 % 2], url(i + 1)));
        }
        DaoUtilsStore.getInstance().getImageUrlModelDaoUtils().insertMulti(rows);
    }

    @Test
    public void showRecommendsSixAndSaveStoresTheDownloadInTheGallery() throws Exception {
        // The gallery check below compares the download of url(3) with stubs/cdn/img/3.png, so the
        // sample-cdn URLs must reach the files served here.
        cdn.serve(null);
        // Registers HostMediaProvider under the "media" authority that MediaStore URIs use, so the
        // gallery insert and the query below reach it.
        Robolectric.setupContentProvider(HostMediaProvider.class, "media");
        // storage only: saving asks for no camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Switches ads on before the screen starts, for the reward-video check below.
        AdvSwitchConfig.setStatus(true);
        CommonDaoUtils<PhotoModel> photos = DaoUtilsStore.getInstance().getPhotoModelDaoUtils();
        // Two stored works make the save below the third one.
        photos.insert(new PhotoModel("1"));
        photos.insert(new PhotoModel("2"));
        ActivityController<EmoticonShowActivity> controller = Robolectric.buildActivity(EmoticonShowActivity.class,
                new Intent().putExtra("paramBundle", image(url(3)))).setup();
        idle();
        EmoticonShowActivity activity = controller.get();
        // Exactly six recommendations are listed, though sixteen rows are stored.
        assertEquals(6, activity.getVB().ryRecommend.getAdapter().getItemCount());

        // Saving finishes on another thread, so the new photo row is polled for rather than read
        // after idle().
        click(activity.getWindow().getDecorView(), "保存到相册");
        waitFor(() -> photos.queryAll().size() == 3);
        // The rows come back in insertion order here, so index 2 is the work just saved.
        assertEquals(url(3), photos.queryAll().get(2).getPath());
        // The "_data" column holds the file path the provider wrote; that file is compared byte
        // for byte with the served one.
        Cursor gallery = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, null);
        assertTrue(gallery.moveToFirst());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/cdn/img/3.png")), Files.readAllBytes(Paths.get(gallery.getString(0))));
        // the third saved picture starts the reward video (the ad stand-in answers "no ad")
        waitFor(() -> !ShadowLog.getLogsForTag("RewardVideoAdv").isEmpty());

        // a save on another show screen goes on when this one closes
        EmoticonShowActivity next = start(EmoticonShowActivity.class, image(url(4)));
        Thread.sleep(1000); // taps on save a second apart
        click(next.getWindow().getDecorView(), "保存到相册");
        // The first screen is torn down while the second screen's download is still running; the
        // store must still reach four rows, the last holding url(4).
        controller.pause().stop().destroy();
        waitFor(() -> photos.queryAll().size() == 4);
        assertEquals(url(4), photos.queryAll().get(3).getPath());
    }

    @Test
    public void sendSharesThePictureToWechat() throws Exception {
        cdn.serve(null);
        // cdn.url gives an address on the rule's local server, unlike url(n), which uses the fixed
        // sample host.
        EmoticonShowActivity activity = start(EmoticonShowActivity.class, image(cdn.url("/img/1.png")));
        click(activity.getWindow().getDecorView(), "发送给好友");
        idle();
        // The send button opens a share dialog, read as the latest dialog once the looper is idle.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), "分享到微信");
        // The dialog closes on the tap before the outcome is known; with no such app installed
        // under Robolectric, the toast can arrive later, so it is polled for.
        assertFalse(dialog.isShowing());
        waitFor(() -> ShadowToast.showedToast("未安装微信"));
    }

    @Test
    public void categoryListsTheCheckedLabelTheWholeTypeOrAKeyword() {
        // typeName picks the top-level type; the screen lists that type's labels as checkable
        // tags.
        Bundle bundle = new Bundle();
        bundle.putString("typeName", "萌宠");
        CategoryActivity activity = start(CategoryActivity.class, bundle);
        RecyclerView tags = activity.getVB().ryCategory;
        RecyclerView result = activity.getVB().ryResult;
        // 萌宠 has two labels and the first is checked on open, so the list shows rows 1-4 rather
        // than the whole type.
        assertEquals(2, tags.getAdapter().getItemCount());
        assertTrue(checked(tags, 0));
        assertEquals(urls(1, 4), paths(result));

        // Checking the second tag unchecks the first, so at most one tag is checked.
        tags.getChildAt(1).performClick();
        idle();
        assertFalse(checked(tags, 0));
        assertTrue(checked(tags, 1));
        assertEquals(urls(5, 8), paths(result));
        // Tapping the checked tag unchecks it; with no tag checked, the list shows every row of
        // the type, 1-8.
        tags.getChildAt(1).performClick();
        idle();
        assertFalse(checked(tags, 1));
        assertEquals(urls(1, 8), paths(result));

        // An empty keyword only produces the toast.
        activity.findViewById(R.id.tv_search).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("请输入搜索关键词"));
        // The keyword 狗 returns rows 5-8, the 狗狗 rows.
        activity.getVB().appSearchToolbar.searchToolbar.setSearchText("狗");
        activity.findViewById(R.id.tv_search).performClick();
        idle();
        assertEquals(urls(5, 8), paths(result));
    }

    @Test
    public void searchTagOpensTheResultsOfThatKeyword() {
        SearchActivity search = start(SearchActivity.class, new Bundle());
        // Four keyword tags are shown; the fourth leads to rows 13-16, checked below.
        assertEquals(4, search.getVB().tflKeywords.getChildCount());
        search.getVB().tflKeywords.getChildAt(3).performClick();
        idle();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        // Opening the results finishes the search screen, so Back does not return to it.
        assertTrue(search.isFinishing());

        // Robolectric only records startActivity, so the recorded intent is started here by hand.
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        idle();
        assertEquals(urls(13, 16), paths(result.getVB().ryResult));
        // Four rows fill less than one page, so the pull-up reports no more data and the list
        // keeps its rows.
        result.onLoadMore(result.getVB().refreshLayout);
        idle();
        assertEquals(LoadMoreState.STATE_NO_MORE_DATA, result.getViewModel().getLoadMoreStateLiveData().getValue());
        assertEquals(urls(13, 16), paths(result.getVB().ryResult));
    }

    @Test
    public void previewShowsTheDecodedNameOrClosesWithoutUrl() {
        Bundle bundle = new Bundle();
        // The percent-encoded last path segment is shown decoded, with its space.
        bundle.putString("url", "http://cdn.sample-cdn.example/%E7%8C%AB%E5%92%AA%201.gif");
        assertEquals("猫咪 1.gif", start(ImagePreviewActivity.class, bundle).getVB().tvImageName.getText().toString());

        // Without a "url", the screen finishes at once and shows the network toast.
        assertTrue(start(ImagePreviewActivity.class, new Bundle()).isFinishing());
        assertTrue(ShadowToast.showedToast("获取不到图片资源，请检查网络连接"));
    }

    /** The loading dialog shows on a later screen after the screen that first showed it is gone. */
    @Test
    public void loadingShowsOnTheNextScreenAfterTheFirstIsGone() {
        // The first screen has its own controller, so it can be destroyed while its loading dialog
        // is up.
        ActivityController<SearchActivity> first = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("paramBundle", new Bundle())).setup();
        first.get().getViewModel().setLoading(LoadingState.STATE_START);
        first.pause().stop().destroy();
        SearchActivity second = start(SearchActivity.class, new Bundle());
        // Counts the dialogs shown so far; exactly one more must appear when the second screen
        // starts loading.
        int shown = ShadowDialog.getShownDialogs().size();
        second.getViewModel().setLoading(LoadingState.STATE_START);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void webNoticeShowsItsBodyAsHtmlOrAsUrl() {
        // Posted as sticky, so the web screen receives the notice when it starts even though the
        // event came first.
        EventBus.getDefault().postSticky(new HomeNoticeEntity("公告", "<p>你好</p>"));
        AppWebActivity html = start(AppWebActivity.class, new Bundle());
        // An HTML body goes through loadDataWithBaseURL and is wrapped with a max-width:100% rule.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(html.getVB().webView).getLastLoadDataWithBaseURL();
        assertEquals("http://cdn.example/", page.baseUrl);
        assertTrue(page.data.contains("max-width:100%") && page.data.contains("<p>你好</p>"));
        // a secure page loads no plain http parts beside the page's Android bridge
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, html.getVB().webView.getSettings().getMixedContentMode());

        // A body that is a URL is loaded with loadUrl; this newer sticky event replaces the first
        // one for the next screen.
        EventBus.getDefault().postSticky(new HomeNoticeEntity("公告", "https://notice.example/1"));
        AppWebActivity url = start(AppWebActivity.class, new Bundle());
        assertEquals("https://notice.example/1", shadowOf(url.getVB().webView).getLastLoadedUrl());
    }

    /** BasePageVM: pages of the page size at their offsets, then no more data after the last one. */
    @Test
    public void pagingTakesPagesAtTheirOffsetsUntilNoMoreData() {
        // Calls the view model directly; a page size of 3 splits the eight 萌宠 rows into pages of
        // 3, 3 and 2.
        CategoryVM vm = new CategoryVM();
        vm.setPageSize(3);
        Map<String, Object> query = new HashMap<>();
        query.put("typeName", "萌宠");
        // With this query, the assertions expect all eight 萌宠 rows, 1-8, in order.
        query.put("search", "eq");
        vm.firstLoadData(query);
        idle();
        // The first load reports through the refresh live data and later pages through the page
        // live data, each holding only its own page.
        assertEquals(urls(1, 3), paths(vm.getRefreshLiveData().getValue()));
        vm.loadMore(query);
        idle();
        assertEquals(urls(4, 6), paths(vm.getPageLiveData().getValue()));
        vm.loadMore(query);
        idle();
        assertEquals(urls(7, 8), paths(vm.getPageLiveData().getValue()));
        // No idle() follows this call; the no-more-data state is read straight after it.
        vm.loadMore(query);
        assertEquals(LoadMoreState.STATE_NO_MORE_DATA, vm.getLoadMoreStateLiveData().getValue());
    }

    /** A failed page is asked for again by the next pull-up. */
    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() {
        List<Object> pages = new ArrayList<>();
        // The override records the "page" value it receives and fails at once with a timeout,
        // posting nothing.
        BasePageVM<ImageEntity> vm = new BasePageVM<ImageEntity>() {
            @Override
            public void exeLoadData(Map<String, Object> query) {
                pages.add(query.get("page"));
                setError(new SocketTimeoutException());
            }
        };
        Map<String, Object> query = new HashMap<>();
        vm.firstLoadData(query);
        vm.loadMore(query);
        vm.loadMore(query);
        // Traced: firstLoadData asks for page 1 and fails, the first loadMore asks for 2 and
        // fails, and the second loadMore asks for 2 again instead of 3.
        assertEquals(Arrays.asList(1, 2, 2), pages);
    }

    /** A finished refresh clears the end of the last list: the next tag pages again on pull-up. */
    @Test
    public void nextTagAfterTheEndOfAListLoadsItsSecondPage() {
        List<ImageUrlModel> rows = new ArrayList<>();
        // Forty extra 狗狗 rows make that label longer than one page.
        for (int i = 0; i < 40; i++) rows.add(new ImageUrlModel(null, "萌宠", "狗狗", url(100 + i)));
        DaoUtilsStore.getInstance().getImageUrlModelDaoUtils().insertMulti(rows);
        Bundle bundle = new Bundle();
        bundle.putString("typeName", "萌宠");
        CategoryActivity activity = start(CategoryActivity.class, bundle);
        RecyclerView result = activity.getVB().ryResult;
        // The screen opens on its checked first tag, 猫咪, whose four rows fit one page, so this
        // pull-up ends at no more data.
        pullUp(activity.getVB().refreshLayout);
        assertEquals(LoadMoreState.STATE_NO_MORE_DATA, activity.getViewModel().getLoadMoreStateLiveData().getValue());

        activity.getVB().ryCategory.getChildAt(1).performClick();
        idle();
        // The first 狗狗 page holds 40 of its 44 rows (4 from setUp plus 40 here); the pull-up
        // brings the last 4.
        assertEquals(40, result.getAdapter().getItemCount());
        pullUp(activity.getVB().refreshLayout);
        assertEquals(44, result.getAdapter().getItemCount());
    }

    /** Scrolls the list to its end and drags the layout up. */
    private static void pullUp(SmartRefreshLayout layout) {
        // Assumes the layout's first child is the list it loads more into.
        RecyclerView list = (RecyclerView) layout.getChildAt(0);
        // Scrolling to the last item lets the drag act as a pull-up rather than scroll the list.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // DOWN at y=300, then MOVE and UP at y=100, all at x=100: a 200-pixel upward drag with
            // time 0 and no meta state.
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, action == MotionEvent.ACTION_DOWN ? 300 : 100, 0));
        }
        idle();
    }

    private static String url(int n) {
        return "http://cdn.sample-cdn.example/img/" + n + ".png";
    }

    /**
     * Both ends are included: urls(5, 8) gives url(5) to url(8), four entries.
     */
    private static List<String> urls(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int n = from; n <= to; n++) list.add(url(n));
        return list;
    }

    private static List<String> paths(List<ImageEntity> images) {
        List<String> list = new ArrayList<>();
        for (ImageEntity image : images) list.add(image.getPath());
        return list;
    }

    @SuppressWarnings("unchecked")
    private static List<String> paths(RecyclerView view) {
        // Assumes the adapter is a BaseRecyclerAdapter of ImageEntity; getDatas gives its items in
        // order.
        return paths(((BaseRecyclerAdapter<ImageEntity, ?>) view.getAdapter()).getDatas());
    }

    private static boolean checked(RecyclerView tags, int position) {
        // Each tag is a CheckBox child; only children that have been laid out can be read this
        // way.
        return ((CheckBox) tags.getChildAt(position)).isChecked();
    }

    private static Bundle image(String url) {
        Bundle bundle = new Bundle();
        // The show screens read their picture as an ImageEntity under "image".
        bundle.putParcelable("image", new ImageEntity(url));
        return bundle;
    }

    private static <T extends Activity> T start(Class<T> cls, Bundle paramBundle) {
        // setup() runs create through resume, and idle() then runs what the screen posted.
        T activity = Robolectric.buildActivity(cls, new Intent().putExtra("paramBundle", paramBundle)).setup().get();
        idle();
        return activity;
    }

    private static void click(View view, String text) {
        // Searches depth-first and clicks every TextView whose text equals the given text exactly;
        // it does not stop at the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) click(((ViewGroup) view).getChildAt(i), text);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart (about five seconds), idling the main looper each
        // round so results posted back from other threads run.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // A condition never met fails the test here.
        assertTrue(done.getAsBoolean());
    }
}
