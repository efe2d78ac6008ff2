// Stand-in for the Doodle library (cn.hzw.doodle): not served by the registry.
package cn.hzw.doodle.core;

import android.graphics.RectF;

/** An item that a tap can select, a drag move and a size change resize. */
public interface IDoodleSelectableItem extends IDoodleItem {
    void setSize(float size);

    float getSize();

    void move(float dx, float dy);

    /** Area the item covers, in image coordinates. */
    RectF getBounds();
}
