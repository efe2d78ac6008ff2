/*
 * Shows a horizontal, scrolling strip of filter choices in a popup attached beside another view,
 * with a close button that dismisses it. The adapter comes from the caller, so item clicks are
 * handled wherever that adapter's listener is set, not here.
 */
package com.wb.qmpt.ui.joinlong;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.wb.qmpt.R;
import com.wb.qmpt.adapter.FilterImageAdapter;

public class FilterAttachPopup extends HorizontalAttachPopupView {

    FilterImageAdapter adapter;

    public FilterAttachPopup(Context context, FilterImageAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_rv_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.rv_filter);
        // The list scrolls sideways and is not reversed, matching the popup's horizontal
        // attachment.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}
