// Stand-in for the Doodle library (cn.hzw.doodle): not served by the registry.
package cn.hzw.doodle.core;

import android.graphics.Canvas;

public interface IDoodleItem {
    /** Draws the item on a canvas in image coordinates. */
    void draw(Canvas canvas);
}
