/*
 * Robolectric tests that drive StartActivity through its consent dialog and permission answer,
 * then follow each started intent into MainActivity and its tool screens. consent builds the
 * activity, confirms the dialog, answers the pending permission request and drains the main
 * looper. next pops the next started intent and asserts which screen it targets. Both tests check
 * the "authorization" preference written for their answer. The denial test also walks
 * MainActivity's labels, the picker result forwarded to JoinNineActivity, the settings screen and
 * the banner's market link.
 */
package com.wb.qmpt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.wb.em.R;
import com.wb.em.ui.setting.SettingActivity;
import com.wb.qmpt.ui.joinnine.JoinNineActivity;
import com.wb.qmpt.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The tool home: consent, runtime permissions, splash, then the tools. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /** Confirms the consent popup and answers the permission request, the first permission as given. */
    private static StartActivity consent(int first) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming the dialog must have issued a permission request; without one this is null
        // and the next line throws.
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        // Unset entries stay 0, which is PERMISSION_GRANTED, so the two tests differ only in the
        // first permission's answer.
        int[] results = new int[request.requestedPermissions.length];
        results[0] = first;
        start.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Runs the tasks queued on the main looper so that work triggered by the permission answer
        // finishes before callers look for started activities.
        shadowOf(Looper.getMainLooper()).idle();
        return start;
    }

    private static Intent next(Activity activity, Class<?> screen) {
        // Each call consumes one intent from the shadow's queue, so calls must follow the order
        // the screens were started; with none queued this is null and getComponent throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void deniedPermissionStillReachesToolHome() {
        StartActivity start = consent(PackageManager.PERMISSION_DENIED);
        Intent home = next(start, MainActivity.class);
        assertTrue(start.isFinishing());
        // The default passed is true, so reading false proves the denial stored false rather than
        // leaving the key unset.
        assertEquals(false, SharedPreferencesUtils.getParam(start, "authorization", true));

        // MainActivity is built from the exact intent StartActivity sent, so extras it carried
        // reach the tools screen.
        MainActivity tools = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertEquals("九宫格切图", ((TextView) tools.findViewById(R.id.tv_cut_nine)).getText().toString());
        assertEquals("多图拼接", ((TextView) tools.findViewById(R.id.tv_join_nine)).getText().toString());
        tools.findViewById(R.id.tv_join_nine).performClick();
        // The click must have started a picker; feeding its own intent back with RESULT_OK and one
        // path stands in for a user choosing one image.
        shadowOf(tools).receiveResult(shadowOf(tools).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList("/p/a.png"))));
        // MainActivity forwards the picked list, renamed from "select_result" to "image_paths", to
        // JoinNineActivity.
        assertEquals(Arrays.asList("/p/a.png"), next(tools, JoinNineActivity.class).getStringArrayListExtra("image_paths"));
        shadowOf(Looper.getMainLooper()).idle();
        tools.findViewById(R.id.iv_setting).performClick();
        next(tools, SettingActivity.class);
        // no store of the brand or the fallbacks is installed: any store that takes the link may open it
        shadowOf(Looper.getMainLooper()).idle();
        tools.findViewById(R.id.iv_banner).performClick();
        Intent market = shadowOf(tools).getNextStartedActivity();
        // The link is built from the app's own package name, so it opens this app's store page.
        assertEquals("market://details?id=" + tools.getPackageName(), market.getDataString());
        assertNull(market.getPackage());
    }

    @Test
    public void grantedPermissionsGoThroughTheSplash() {
        StartActivity start = consent(PackageManager.PERMISSION_GRANTED);
        next(start, MainActivity.class);
        // Here the default is false, so reading true proves the grant was written as true.
        assertEquals(true, SharedPreferencesUtils.getParam(start, "authorization", false));
    }
}
