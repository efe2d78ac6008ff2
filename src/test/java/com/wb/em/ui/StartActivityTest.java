/*
 * Starts the app as a user would: its launcher activity, then the consent dialog that decides
 * whether the main screen opens, with the choice kept in the "authorization" preference. The first
 * test also runs the service the application recorded as started, so the sticker labels it loads
 * are there when the sticker screen opens from home. Robolectric only records started activities,
 * so each step takes the recorded intent and starts it with start(Intent).
 */
package com.wb.em.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wb.LocalCdn;
import com.wb.em.R;
import com.wb.em.module.ui.MainActivity;
import com.wb.em.module.ui.home.HomeFragment;
import com.wb.em.ui.setting.PrivacyPolicyActivity;
import com.wb.em.ui.setting.UserAgreementActivity;
import com.wb.em.util.SharedPreferencesUtils;
import com.wb.qmpt.data.StickersListData;
import com.wb.qmpt.ui.PhotoToolsTest;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The program as a user starts it: the LAUNCHER activity of the manifest. README: "Start the program". */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final LocalCdn cdn = new LocalCdn();

    /**
     * The host's part: Android runs the service that AppApplication started, Robolectric only records the start. Runs
     * it with the recorded intent against stubs/cdn served here (or the server that a given cdn.base.url names) and
     * waits for the stickers.
     */
    private void runStartedService() throws Exception {
        // When a cdn.base.url system property is set, that server is used and no local one is
        // started.
        if (System.getProperty("cdn.base.url") == null) cdn.serve(null);
        // Cleared first, so the wait below ends only on stickers this run loaded.
        StickersListData.getList().clear();
        Intent started = shadowOf(app).getNextStartedService();
        // The service is built from the recorded intent, so it gets the application's extras;
        // startCommand then runs with flags 0 and start id 1.
        Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started)
                .create().startCommand(0, 1);
        // Waits at most 100 rounds of 50 ms and returns without failing if no sticker arrives,
        // leaving later assertions to catch it.
        for (int i = 0; i < 100 && StickersListData.getList().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Activity launch() throws Exception {
        // The package manager's launch intent names the activity the manifest marks as LAUNCHER.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, which the cancel test checks.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchAsksConsentThenOpensHomePage() throws Exception {
        // The service runs first, so the label list checked at the end is already filled.
        runStartedService();
        Activity launcher = launch();
        Dialog popup = ShadowDialog.getLatestDialog();
        TextView content = popup.findViewById(R.id.tv_content);
        // The consent text holds two clickable spans: the first opens the user agreement and the
        // second the privacy policy.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        assertEquals(UserAgreementActivity.class.getName(), next(launcher));
        links[1].onClick(content);
        assertEquals(PrivacyPolicyActivity.class.getName(), next(launcher));

        popup.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // Confirming stores true under "authorization"; laterLaunchSkipsConsent sets that value
        // directly to skip the dialog.
        assertEquals(true, SharedPreferencesUtils.getParam(app, "authorization", false));
        MainActivity mainActivity = (MainActivity) start(main);
        Fragment home = mainActivity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home instanceof HomeFragment && home.isResumed());
        assertEquals(2, ((Banner<?, ?>) home.getView().findViewById(R.id.banner)).getRealCount());

        home.getView().findViewById(R.id.rl_stickers_image).performClick();
        // The picker's result is fed back by hand: one 60×60 white picture under "select_result".
        // The screen then starts the sticker editor, which is started next.
        shadowOf(mainActivity).receiveResult(shadowOf(mainActivity).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(PhotoToolsTest.image("pick", 60, 60, Color.WHITE)))));
        RecyclerView labels = start(shadowOf(mainActivity).getNextStartedActivity()).findViewById(R.id.rv_stickers_label);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < labels.getChildCount(); i++) shown.add(((TextView) labels.getChildAt(i)).getText().toString());
        assertEquals(Arrays.asList("猫咪", "狗狗", "问候", "日常"), shown);
    }

    @Test
    public void laterLaunchSkipsConsent() throws Exception {
        SharedPreferencesUtils.setParam(app, "authorization", true);
        Activity launcher = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), next(launcher));
    }

    @Test
    public void cancelledConsentFinishes() throws Exception {
        Activity launcher = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(launcher.isFinishing());
        assertNull(next(launcher));
        // Reading back gives the default false, so cancelling stored nothing true.
        assertEquals(false, SharedPreferencesUtils.getParam(app, "authorization", false));
    }
}
