/*
 * LoadSir state callback whose view is inflated from the layout_loading resource.
 */
package com.wb.em.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.wb.em.R;

public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_loading;
    }
}
