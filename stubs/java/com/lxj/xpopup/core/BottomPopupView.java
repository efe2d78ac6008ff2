// Stand-in for the XPopup library (com.lxj.xpopup): not served by the registry.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

/** A full-width popup at the bottom of the screen. */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
        popupGravity = Gravity.BOTTOM;
        popupWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
