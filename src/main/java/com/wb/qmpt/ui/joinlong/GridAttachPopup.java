/*
 * Shows a horizontal list of grid-line choices in an attached popup and reports the picked entry
 * to a listener set by the caller. On creation it binds the given adapter to the list and wires
 * the close button to dismiss. It also installs an item-click handler that reads the tapped item,
 * passes it on and closes the popup. It reuses the same list layout and ids as the filter popup.
 */
package com.wb.qmpt.ui.joinlong;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.wb.qmpt.R;
import com.wb.qmpt.adapter.LongGridAdapter;
import com.wb.qmpt.entity.CutGridLineEntity;

public class GridAttachPopup extends HorizontalAttachPopupView {

    LongGridAdapter adapter;

    /**
     * Must be set before the user taps an item, since the click handler calls it unconditionally.
     */
    GridClickListener gridClickListener  ;

    public void setGridClickListener(GridClickListener gridClickListener) {
        this.gridClickListener = gridClickListener;
    }

    public GridAttachPopup(Context context, LongGridAdapter adapter) {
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
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CutGridLineEntity entity = (CutGridLineEntity) adapter.getItem(position);
                // The listener is notified before dismissal, so the caller's state is already
                // updated when the popup closes.
                gridClickListener.select(entity);
                dismiss();
            }
        });

    }

    public interface GridClickListener{
        void  select(CutGridLineEntity entity);
    }
}
