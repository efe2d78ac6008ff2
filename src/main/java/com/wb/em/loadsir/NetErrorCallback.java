/*
 * LoadSir state callback whose view is inflated from the layout_net_error resource.
 */
package com.wb.em.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.wb.em.R;

public class NetErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_net_error;
    }
}
