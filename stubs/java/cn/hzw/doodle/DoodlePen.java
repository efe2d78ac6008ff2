// Stand-in for the Doodle library (cn.hzw.doodle): not served by the registry.
package cn.hzw.doodle;

import cn.hzw.doodle.core.IDoodlePen;

/** BRUSH draws strokes; with BITMAP, touches only select and move the bitmap items. */
public enum DoodlePen implements IDoodlePen {
    BRUSH, BITMAP
}
