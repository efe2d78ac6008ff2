/*
 * Callback for a change in the checked state of the list item at a position.
 */
package com.wb.em.listener;

import android.view.View;

public interface OnItemCheckedChangeListener {
    void onItemChanged(View buttonView, int position, boolean isChecked);
}
