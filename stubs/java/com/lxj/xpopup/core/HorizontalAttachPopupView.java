// Stand-in for the XPopup library (com.lxj.xpopup): not served by the registry.
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup shown beside the builder's atView (see BasePopupView). */
public class HorizontalAttachPopupView extends BasePopupView {
    public HorizontalAttachPopupView(Context context) {
        super(context);
    }
}
