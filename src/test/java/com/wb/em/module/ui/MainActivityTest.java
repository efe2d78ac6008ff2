/*
 * Drives MainActivity under Robolectric and checks where its home tools, settings row, bottom
 * navigation and back key lead. Tool buttons go through an image picker whose answer is simulated,
 * and the stickers tool refuses to open while StickersListData is empty. Settings screens are
 * built from the intents that main starts, so their text and mail link can be read.
 */
package com.wb.em.module.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wb.em.R;
import com.wb.em.ui.setting.PrivacyPolicyActivity;
import com.wb.em.ui.setting.SettingActivity;
import com.wb.em.ui.setting.UserAgreementActivity;
import com.wb.qmpt.data.StickersListData;
import com.wb.qmpt.ui.cut.CutNineActivity;
import com.wb.qmpt.ui.doodle.MyDoodleActivity;
import com.wb.qmpt.ui.joinlong.JoinLongActivity;
import com.wb.qmpt.ui.joinnine.JoinNineActivity;
import com.wb.qmpt.ui.mine.MinePhotoActivity;
import com.wb.qmpt.ui.stickers.StickersImageActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;
    private View home;

    @Before
    public void setUp() {
        // Cleared so the stickers tool starts with no data, which the first stickers pick relies
        // on.
        StickersListData.getList().clear();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the main looper so the home fragment is attached and its view exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        home = main.getSupportFragmentManager().getFragments().get(0).getView();
    }

    /** Taps a tool button, answers the picker with these paths and returns what the home page opens next. */
    private Intent pick(int button, String... paths) {
        // The click starts the picker, and that intent is answered with RESULT_OK and the paths
        // under select_result. The next started activity is what main opens in response, or null
        // when it opens nothing.
        home.findViewById(button).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(paths))));
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private String label(int button) {
        // Each tool button is a ViewGroup whose first child is the TextView holding its label.
        return ((TextView) ((ViewGroup) home.findViewById(button)).getChildAt(0)).getText().toString();
    }

    @Test
    public void toolButtonsRouteThePicksToTheEditors() {
        assertEquals("九宫格切图", label(R.id.tv_cut_nine));
        assertEquals("多图拼接", label(R.id.tv_join_nine));
        Intent cut = pick(R.id.tv_cut_nine, "/p/a.png", "/p/b.png");
        assertOpens(CutNineActivity.class, cut);
        // The cut tool passes on only the first of the two picked paths.
        assertEquals("/p/a.png", cut.getStringExtra("image_path"));
        Intent nine = pick(R.id.tv_join_nine, "/p/a.png", "/p/b.png");
        assertOpens(JoinNineActivity.class, nine);
        // The join tool passes on the whole list under image_paths.
        assertEquals(Arrays.asList("/p/a.png", "/p/b.png"), nine.getStringArrayListExtra("image_paths"));
        Intent doodle = pick(R.id.rl_doodle, "/p/c.png");
        assertOpens(MyDoodleActivity.class, doodle);
        assertEquals("/p/c.png", doodle.getStringExtra("image_path"));

        // With no sticker data the pick opens nothing, and a toast is shown instead.
        assertNull(pick(R.id.rl_stickers_image, "/p/d.png"));
        assertEquals("贴纸资源尚未准备好，请稍后重试", ShadowToast.getTextOfLatestToast());
        // One label with one image is enough for the stickers tool to open.
        StickersListData.addLabelsAndList("猫咪", "http://cdn.sample-cdn.example/img/1.png");
        Intent stickers = pick(R.id.rl_stickers_image, "/p/d.png");
        assertOpens(StickersImageActivity.class, stickers);
        assertEquals("/p/d.png", stickers.getStringExtra("image_path"));

        // The long-join tool opens its editor directly, with no picker.
        home.findViewById(R.id.tv_join_long).performClick();
        assertOpens(JoinLongActivity.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void settingsRowOpensSettingsWithAgreementPrivacyAndMail() {
        ((ViewGroup) home.findViewById(R.id.ll_logo)).getChildAt(2).performClick();
        // Drains the main looper after tapping the third child of ll_logo, the settings entry this
        // test uses.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertOpens(SettingActivity.class, intent);
        // main sends type setting inside the paramBundle extra.
        assertEquals("setting", intent.getBundleExtra("paramBundle").getString("type"));
        Activity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        assertEquals(settings.getString(R.string.user_agreement_content), shown(settings, R.id.tv_user_agreement, UserAgreementActivity.class));
        assertEquals(settings.getString(R.string.privacy_policy_content), shown(settings, R.id.tv_privacy_policy, PrivacyPolicyActivity.class));
        settings.findViewById(R.id.tv_feedback).performClick();
        // The started intent wraps the mail intent under EXTRA_INTENT, so the mailto address is
        // read from the inner one.
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:" + settings.getString(R.string.email), mail.getDataString());
    }

    /**
     * Taps a settings row and checks that it opens the given screen, then builds that screen from
     * the same intent and returns the text of its tv_content.
     */
    private static String shown(Activity settings, int row, Class<? extends Activity> screen) {
        settings.findViewById(row).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertOpens(screen, intent);
        return ((TextView) Robolectric.buildActivity(screen, intent).setup().get().findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void mineOpensMyWorksAndBackAsksBeforeLeaving() {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_main)).setSelectedItemId(R.id.nav_mine);
        // Selecting the mine tab opens the works screen as an activity.
        assertOpens(MinePhotoActivity.class, shadowOf(main).getNextStartedActivity());

        // The first back press shows a dialog instead of finishing; cancel must close it and keep
        // main running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.tv_cancel).performClick();
        assertTrue(!exit.isShowing() && !main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The second back press shows a new dialog, and its exit button finishes main.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        assertTrue(main.isFinishing());
        // other keys are left to the system
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }
}
