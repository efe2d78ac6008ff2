/*
 * Shows, hides and checks the soft keyboard through the InputMethodManager looked up from the
 * Context it is given. Showing issues a show request for the given EditText and then a toggle
 * request. Hiding uses the window token of the view it is passed.
 */
package com.wb.em.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeybordUtil {

    /**
     * 展示键盘
     */
    public static void openKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        // 开启输入法界面
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 隐藏键盘
     */
    public static void closeKeybord(View editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token identifies the window whose input the keyboard is serving, and flags 0 hides
        // it unconditionally.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 判断键盘是否显示
     */
    public static boolean isSoftInputShow(Activity activity) {
        // 虚拟键盘隐藏 判断view是否为空
        if (activity.getWindow().peekDecorView() != null) {
            // isActive() reports whether any view is active in the input method, so the result is
            // true only when that holds and the window also has a focused view.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // 获取状态信息
            boolean isOpen = imm.isActive();
            if (isOpen && activity.getWindow().getCurrentFocus() != null) {
                return true;//挡键盘是打开的
            } else {
                return false;
            }
        }
        return false;
    }
}
