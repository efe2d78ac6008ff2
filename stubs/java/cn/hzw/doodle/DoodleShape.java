// Stand-in for the Doodle library (cn.hzw.doodle): not served by the registry.
package cn.hzw.doodle;

import cn.hzw.doodle.core.IDoodleShape;

/** HAND_WRITE: a stroke follows the finger. */
public enum DoodleShape implements IDoodleShape {
    HAND_WRITE
}
