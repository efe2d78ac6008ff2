/*
 * Offers the per-picture editing tools (replace, rotate, flip, enlarge, shrink, filter) in a popup
 * attached beside a picture's edit button, forwarding each tap to a ToolClickListener set by the
 * caller. The popup holds no image logic itself and only turns button taps into listener calls.
 * The flip button also keeps a state that toggles on each tap. The listener is read at tap time,
 * so it may be set before or after the popup is shown.
 */
package com.wb.qmpt.ui.joinlong;

import android.content.Context;
import android.view.View;

import cn.jarlen.photoedit.operate.OperatePhotoView;

import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.wb.qmpt.R;

public class ToolAttachPopup extends HorizontalAttachPopupView {

    /**
     * Flip value passed on the next flip tap; it starts at 1 for each new popup instance.
     */
    int state = 1;
    ToolClickListener toolClickListener;

    OperatePhotoView photoView;

    public ToolAttachPopup(Context context, OperatePhotoView photoView) {
        super(context);
        this.photoView = photoView;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_tool_pic_edit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_reset).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        findViewById(R.id.iv_replace).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toolClickListener.replace();
            }
        });
        findViewById(R.id.iv_rotate).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toolClickListener.rotate();
            }
        });
        findViewById(R.id.iv_flip_horizontal).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current value, then toggles it, so taps on one popup send 1, 0, 1,
                // and so on.
                toolClickListener.horizontal(state);
                // toggles between 1 and 0 on each flip
                state = state == 1 ? 0 : 1;
            }
        });
        findViewById(R.id.iv_scale_big).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toolClickListener.scaleBig();
            }
        });
        findViewById(R.id.iv_scale_small).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toolClickListener.scaleSmall();
            }
        });

        findViewById(R.id.iv_filter).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes itself after asking the listener to open filtering.
                toolClickListener.filter();
                dismiss();
            }
        });

    }

    public void setToolClickListener(ToolClickListener toolClickListener) {
        this.toolClickListener = toolClickListener;
    }

    public interface ToolClickListener {
        void replace();

        void rotate();

        void horizontal(int flag);

        void scaleBig();

        void scaleSmall();

        void filter();

    }

}
