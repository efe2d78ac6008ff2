// Stand-in for the XPopup library (com.lxj.xpopup): not served by the registry.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
