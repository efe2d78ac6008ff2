// Stand-in for the XPopup library (com.lxj.xpopup): not served by the registry.
package com.lxj.xpopup.enums;

/** Side of the anchor view where an attached popup shows. */
public enum PopupPosition {
    Left, Right, Bottom
}
