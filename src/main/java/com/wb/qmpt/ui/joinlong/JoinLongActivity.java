/*
 * Lets the user fill up to three stacked picture slots (top, center, bottom), edit each one, and
 * save them as one combined image that is handed to the share screen. Each slot has its own
 * ImageOperationTool. Tapping a slot's edit button opens a tool popup and makes that slot current
 * through selectPhotoView and select_pic_path; every tool action, image replacement and filter
 * choice then acts on that slot through getSelectTool. A shared XPopup builder shows the tool,
 * filter and grid popups, and the chosen grid line counts travel with the saved image to
 * ShareActivity.
 */
package com.wb.qmpt.ui.joinlong;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jarlen.photoedit.operate.OperatePhotoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.donkingliang.imageselector.utils.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.wb.qmpt.R;
import com.wb.qmpt.adapter.FilterImageAdapter;
import com.wb.qmpt.adapter.LongGridAdapter;
import com.wb.em.adv.tt.config.MyTTAdConfig;
import com.wb.em.adv.tt.view.BannerAdv;
import com.wb.qmpt.data.FilterTypeListData;
import com.wb.qmpt.data.LongGridListData;
import com.wb.qmpt.entity.CutGridLineEntity;
import com.wb.qmpt.entity.FilterTypeEntity;
import com.wb.qmpt.tools.ImageOperationTool;
import com.wb.qmpt.ui.BaseActivity;
import com.wb.qmpt.ui.mine.ShareActivity;
import com.wb.qmpt.utils.BitmapUtils;
import com.wb.qmpt.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class JoinLongActivity extends BaseActivity {


    /**
     * Extra key for the list of image paths, read on entry and reused when passing the saved
     * result to ShareActivity.
     */
    public static final String IMAGE_PATHS = "image_paths";
    /**
     * Request code for the image picker; onActivityResult only acts on results carrying it.
     */
    public static final int REQUEST_LIST_CODE = 100;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_save)
    ImageView iv_save;
    @BindView(R.id.iv_grid)
    TextView iv_grid;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.top_pic)
    OperatePhotoView top_pic;
    @BindView(R.id.top_edit)
    ImageView top_edit;

    @BindView(R.id.center_pic)
    OperatePhotoView center_pic;
    @BindView(R.id.center_edit)
    ImageView center_edit;

    @BindView(R.id.bottom_pic)
    OperatePhotoView bottom_pic;
    @BindView(R.id.bottom_edit)
    ImageView bottom_edit;

    private BannerAdv bannerAdv;

    /**
     * Each slot's picked path; an empty string means the slot has no picture and is left out when
     * saving.
     */
    private String top_pic_path = "";
    private String center_pic_path = "";
    private String bottom_pic_path = "";

    /**
     * Grid line counts sent to ShareActivity; they stay 3 by 3 until the grid popup picks another
     * entry.
     */
    private int mNum = 3;
    private int nNum = 3;
    /**
     * Nonzero when the screen is opened to edit an existing item; it hides the grid button and is
     * forwarded unchanged to ShareActivity.
     */
    private long editID;

    /**
     * The slot that tool actions and picker results apply to, together with the path of its
     * picture; both are set together when an edit button is tapped.
     */
    private OperatePhotoView selectPhotoView = null;
    private String select_pic_path = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_long);
        //ioc
        ButterKnife.bind(this);
        //初始化
        initView();
        // Order matters: the views must be bound before initView touches them, and initData must
        // create the filter adapter before initEvent attaches its click listener.
        initData();
        //Listener
        initEvent();
        FrameLayout banner_container = findViewById(R.id.banner_container);
        // The banner is kept in a field so onDestroy can release it.
        bannerAdv = new BannerAdv(this, MyTTAdConfig.get_banner90_id(), banner_container, MyTTAdConfig.get_banner90_size()[0], MyTTAdConfig.get_banner90_size()[1]);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bannerAdv.onDestroy();
    }

    //初始化
    private void initView() {
        top_pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        center_pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bottom_pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The three tools are created before any picture is set, because setImage below already
        // calls getSelectTool.
        topOperationTool = new ImageOperationTool();
        centerOperationTool = new ImageOperationTool();
        bottomOperationTool = new ImageOperationTool();

        Intent intent = getIntent();
        ArrayList<String> result = intent.getStringArrayListExtra(IMAGE_PATHS);
        if (result != null && result.size() > 0) {
            // A picture passed in the intent goes to the center slot; only its first path is used.
            selectPhotoView = center_pic;
            setImage(result);
        }
        editID = intent.getLongExtra("editID", 0);
        if (editID != 0) {
            iv_grid.setVisibility(View.GONE);
        }

    }

    //数据
    private void initData() {
        Bitmap bitmap = BitmapUtils.getBitmapFormResources(this, R.drawable.long_pic_center_default);
        // The filter list is filled once here and reused by every filter popup, so the same
        // choices appear whichever slot is current.
        filterImageAdapter = new FilterImageAdapter(bitmap);

        filterImageAdapter.addData(FilterTypeListData.getList());

        toolClickListener = new ToolAttachPopup.ToolClickListener() {
            @Override
            public void replace() {
                // Opens a single-pick picker whose result returns through onActivityResult to
                // setImage, replacing the current slot's picture.
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setSingle(true)  // 设置是否单选
                        .setMaxSelectCount(1) // 设置最大选择图片数目
                        .canPreview(true) // 是否可以预览图片
                        .start(JoinLongActivity.this, JoinLongActivity.REQUEST_LIST_CODE);

            }

            @Override
            public void rotate() {
                // An empty path means the current slot has no picture: rotate shows a toast, while
                // the other tools below return silently.
                if (StringUtils.isEmptyString(select_pic_path)) {
                    Toast.makeText(JoinLongActivity.this, "请先选择图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                getSelectTool().setRotation();
            }

            @Override
            public void horizontal(int state) {
                if (StringUtils.isEmptyString(select_pic_path)) {
                    return;
                }
                getSelectTool().setHorizontalState(state);
            }

            @Override
            public void scaleBig() {
                if (StringUtils.isEmptyString(select_pic_path)) {
                    return;
                }
                // Enlarge passes 0 and shrink passes 1 to the same scaling call.
                getSelectTool().setScale(0);
            }

            @Override
            public void scaleSmall() {
                if (StringUtils.isEmptyString(select_pic_path)) {
                    return;
                }
                getSelectTool().setScale(1);
            }

            @Override
            public void filter() {
                if (StringUtils.isEmptyString(select_pic_path)) {
                    return;
                }

                // A new filter popup is built on each tap but shares the one adapter, whose item
                // clicks are handled in initEvent.
                FilterAttachPopup popup = new FilterAttachPopup(JoinLongActivity.this, filterImageAdapter);
                // The shared builder still carries settings from the last popup, so each show call
                // sets every option again.
                builder.isDestroyOnDismiss(false)
                        .offsetX(-130)
                        .offsetY(50)
                        .popupPosition(PopupPosition.Bottom)//手动指定位置，有可能被遮盖
                        .hasShadowBg(false) // 去掉半透明背景
                        .atView(iv_save) //依附于保存按钮
                        .asCustom(popup)
                        .show();
            }
        };


    }

    //监听
    private void initEvent() {
        // One builder serves every popup on this screen.
        builder = new XPopup.Builder(this);
        top_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolAttachPopup popup = new ToolAttachPopup(JoinLongActivity.this, top_pic);
                BasePopupView basePopupView = builder.isDestroyOnDismiss(false)
                        .offsetX(0).offsetY(0) // offsets left by the filter or grid popup are cleared
                        .popupPosition(PopupPosition.Left)//手动指定位置，有可能被遮盖
                        .hasShadowBg(false) // 去掉半透明背景
                        .atView(v)
                        .asCustom(popup);
                // The top slot sets the listener before showing; center and bottom set it after
                // show, which also works because the popup reads the field only when a button is
                // tapped.
                popup.setToolClickListener(toolClickListener);
                basePopupView.show();
                // The slot becomes current in the same click handler that shows the popup, so this
                // happens before any button in the popup can be tapped.
                selectPhotoView = top_pic;
                // Copies the slot's current path; if the picture is later replaced through the
                // picker, setImage updates both copies.
                select_pic_path = top_pic_path;
            }
        });

        center_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolAttachPopup popup = new ToolAttachPopup(JoinLongActivity.this, center_pic);
                builder.isDestroyOnDismiss(true)
                        .offsetX(0).offsetY(0) // offsets left by the filter or grid popup are cleared
                        .popupPosition(PopupPosition.Left)//手动指定位置，有可能被遮盖
                        .hasShadowBg(false) // 去掉半透明背景
                        .atView(v)
                        .asCustom(popup)
                        .show();
                popup.setToolClickListener(toolClickListener);
                selectPhotoView = center_pic;
                select_pic_path = center_pic_path;
            }
        });

        bottom_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolAttachPopup popup = new ToolAttachPopup(JoinLongActivity.this, bottom_pic);
                builder.isDestroyOnDismiss(true)
                        .offsetX(0).offsetY(0) // offsets left by the filter or grid popup are cleared
                        .popupPosition(PopupPosition.Left)//手动指定位置，有可能被遮盖
                        .hasShadowBg(false) // 去掉半透明背景
                        .atView(v)
                        .asCustom(popup)
                        .show();
                popup.setToolClickListener(toolClickListener);
                selectPhotoView = bottom_pic;
                select_pic_path = bottom_pic_path;
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each photo view's save is called before its contents are captured as a bitmap.
                top_pic.save();
                center_pic.save();
                bottom_pic.save();
                Bitmap top = BitmapUtils.getBitmapByView(top_pic);
                Bitmap center = BitmapUtils.getBitmapByView(center_pic);
                Bitmap bottom = BitmapUtils.getBitmapByView(bottom_pic);
                ArrayList<Bitmap> bitmaps = new ArrayList<>();
                // Only slots with a picture are kept, in top, center, bottom order: with top and
                // bottom filled, the list holds two bitmaps, top first.
                if (StringUtils.isNotEmptyString(top_pic_path)) {
                    bitmaps.add(top);
                }
                if (StringUtils.isNotEmptyString(center_pic_path)) {
                    bitmaps.add(center);
                }
                if (StringUtils.isNotEmptyString(bottom_pic_path)) {
                    bitmaps.add(bottom);
                }
                if (bitmaps.size() == 0) {
                    Toast.makeText(JoinLongActivity.this, "请先选择图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The combined bitmap is written out, and the returned value is converted to a
                // file path for ShareActivity.
                Bitmap bitmap = BitmapUtils.drawMultiV(null, bitmaps);
                String path = FileUtils.saveBitmapBroadcast(JoinLongActivity.this, bitmap);
                List<String> paths = new ArrayList<>();
                paths.add(FileUtils.getRealPathFromUri(JoinLongActivity.this, path));
                startShareActivity(paths);
                // The activity closes after starting the share screen, so going back does not
                // return here.
                finish();
            }
        });

        filterImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FilterTypeEntity entity = filterImageAdapter.getItem(position);

                // The chosen filter type goes to whichever slot is current when the item is
                // tapped.
                getSelectTool().setFilterType(entity.getType());
            }
        });

        LongGridAdapter longGridAdapter = new LongGridAdapter();
        longGridAdapter.addData(LongGridListData.getList());
        // Built once here and shown again on each grid tap.
        GridAttachPopup gridAttachPopup = new GridAttachPopup(this, longGridAdapter);
        gridAttachPopup.setGridClickListener(new GridAttachPopup.GridClickListener() {
            @Override
            public void select(CutGridLineEntity entity) {
                // The button shows the chosen entry's label, and its line counts replace the
                // defaults sent to ShareActivity.
                iv_grid.setText(entity.getText());
                mNum = entity.getHorizontalLineNum();
                nNum = entity.getVerticalLineNum();
            }
        });
        iv_grid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.isDestroyOnDismiss(false)
                        .offsetX(-50)
                        .offsetY(50)
                        .popupPosition(PopupPosition.Right)//手动指定位置，有可能被遮盖
                        .hasShadowBg(false) // 去掉半透明背景
                        .atView(iv_back) //依附于返回按钮
                        .asCustom(gridAttachPopup)
                        .show();

            }
        });
    }

    private void startShareActivity(List<String> paths) {
        Intent intent = new Intent(this, ShareActivity.class);
        // The cast holds because the only caller passes an ArrayList.
        intent.putStringArrayListExtra(IMAGE_PATHS, (ArrayList<String>) paths);
        intent.putExtra(ShareActivity.M_NUM, mNum);
        intent.putExtra(ShareActivity.N_NUM, nNum);
        intent.putExtra(ShareActivity.IMAGE_TYPE, 3);
        intent.putExtra(ShareActivity.editID, editID);
        startActivity(intent);
    }

    private FilterImageAdapter filterImageAdapter;
    private ToolAttachPopup.ToolClickListener toolClickListener;
    private XPopup.Builder builder;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results with other codes are ignored, leaving the slot unchanged.
        if (requestCode == REQUEST_LIST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                // 获取返回的图片列表
                ArrayList<String> paths = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
                if (paths != null && paths.size() > 0) {
                    setImage(paths);
                }
            }
        }

    }

    private void setImage(ArrayList<String> paths) {
        // Only the first path is used: it becomes the current path and is stored in the field of
        // whichever slot is current, then that slot's tool reloads the picture into the view.
        select_pic_path = paths.get(0);
        if (selectPhotoView == top_pic) {
            top_pic_path = paths.get(0);
        } else if (selectPhotoView == center_pic) {
            center_pic_path = paths.get(0);
        } else if (selectPhotoView == bottom_pic) {
            bottom_pic_path = paths.get(0);
        }
        getSelectTool().restart(this, selectPhotoView, select_pic_path);
    }

    private ImageOperationTool topOperationTool;
    private ImageOperationTool centerOperationTool;
    private ImageOperationTool bottomOperationTool;

    public ImageOperationTool getSelectTool() {
        if (selectPhotoView == top_pic) {
            return topOperationTool;
        } else if (selectPhotoView == center_pic) {
            return centerOperationTool;
        } else if (selectPhotoView == bottom_pic) {
            return bottomOperationTool;
        }
        // With no slot current, for example when no picture came in the intent and no edit button
        // has been tapped yet, the top tool is returned.
        return topOperationTool;
    }
}
