// Stand-in for the Doodle library (cn.hzw.doodle): not served by the registry.
package cn.hzw.doodle;

import android.graphics.Bitmap;

import cn.hzw.doodle.core.IDoodle;

public interface IDoodleListener {
    /** bitmap: the image at its own size with every item drawn on it. */
    void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback);

    /** Called once, when the view first has a size. */
    void onReady(IDoodle doodle);
}
