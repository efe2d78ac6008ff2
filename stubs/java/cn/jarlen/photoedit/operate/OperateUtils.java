// Stand-in for the photo-edit library (cn.jarlen.photoedit): not served by the registry.
package cn.jarlen.photoedit.operate;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;

public class OperateUtils {
    private final Activity activity;

    public OperateUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * A 24sp text item for the view, placed by position 1-9 as on a phone keypad (5 is the centre)
     * and shifted by x, y pixels; null for empty text.
     */
    public TextObject getTextObject(String text, OperateView view, int position, int x, int y) {
        if (TextUtils.isEmpty(text)) return null;
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, activity.getResources().getDisplayMetrics());
        return new TextObject(text, view, position, x, y, size);
    }
}
