/*
 * Lets the user lay a set of picked image paths out as a grid of photo cells, edit one cell at a
 * time and export the result. The paths arrive in the launching intent under IMAGE_PATHS, and
 * JoinNineGridListData turns them into cells for a 3-column RecyclerView; choosing a grid layout
 * later rebuilds the cells and the column count from the same path list. The bottom RadioGroup
 * picks which tool panel is visible. Most edit buttons act on the cell whose index the grid
 * adapter reports as selected, and show a toast instead when that index is -1. Replace goes out to
 * an image picker and comes back through onActivityResult, and save passes the grid view and the
 * chosen template to JoinNiceUtils.joinBitmap.
 */
package com.wb.qmpt.ui.joinnine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jarlen.photoedit.operate.OperatePhotoView;
import cn.jarlen.photoedit.operate.OperateUtils;
import cn.jarlen.photoedit.operate.TextObject;
import cn.jarlen.photoedit.utils.PhotoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.wb.qmpt.R;
import com.wb.qmpt.adapter.CutGridLineAdapter;
import com.wb.qmpt.adapter.FilterImageAdapter;
import com.wb.qmpt.adapter.JoinNineGridAdapter;
import com.wb.qmpt.adapter.TemplateImageAdapter;
import com.wb.em.adv.tt.config.MyTTAdConfig;
import com.wb.em.adv.tt.view.BannerAdv;
import com.wb.qmpt.data.CutGridLineListData;
import com.wb.qmpt.data.FilterTypeListData;
import com.wb.qmpt.data.JoinNineGridListData;
import com.wb.qmpt.data.TemplateImageListData;
import com.wb.qmpt.entity.CutGridLineEntity;
import com.wb.qmpt.entity.FilterTypeEntity;
import com.wb.qmpt.entity.JoinNineGridEntity;
import com.wb.qmpt.entity.TemplateImageEntity;
import com.wb.qmpt.ui.BaseActivity;
import com.wb.qmpt.ui.view.MyColorPicker;
import com.wb.qmpt.ui.view.SquareImageView;
import com.wb.qmpt.utils.BitmapUtils;
import com.wb.qmpt.utils.FilterBitmapUtils;
import com.wb.qmpt.utils.JoinNiceUtils;

import java.util.ArrayList;

import petrov.kristiyan.colorpicker.ColorPicker;

/**
 * 九宫格界面设置
 */
public class JoinNineActivity extends BaseActivity {
    /**
     * Intent extra key under which callers pass the ArrayList of image paths read in initData.
     */
    public static final String IMAGE_PATHS = "image_paths";
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_grid_nine)
    RecyclerView rv_grid_nine;
    @BindView(R.id.bottom_menu_layout)
    RadioGroup bottom_menu_layout;
    @BindView(R.id.edit_layout)
    LinearLayout edit_layout;
    @BindView(R.id.ll_filter_list)
    LinearLayout ll_filter_list;
    @BindView(R.id.ll_grid)
    LinearLayout ll_grid;
    @BindView(R.id.ll_template)
    LinearLayout ll_template;
    @BindView(R.id.rv_filter_list)
    RecyclerView rv_filter_list;
    @BindView(R.id.rv_template)
    RecyclerView rv_template;
    @BindView(R.id.rv_grid)
    RecyclerView rv_grid;
    @BindView(R.id.iv_template)
    SquareImageView iv_template;
    @BindView(R.id.iv_reset)
    View iv_reset;
    @BindView(R.id.iv_replace)
    View iv_replace;
    @BindView(R.id.iv_rotate)
    View iv_rotate;
    @BindView(R.id.iv_flip_horizontal)
    View iv_flip_horizontal;
    @BindView(R.id.iv_flip_vertical)
    View iv_flip_vertical;
    @BindView(R.id.iv_scale_big)
    View iv_scale_big;
    @BindView(R.id.iv_scale_small)
    View iv_scale_small;
    @BindView(R.id.iv_text)
    View iv_text;
    @BindView(R.id.iv_filter)
    View iv_filter;
    @BindView(R.id.iv_filter_close)
    View iv_filter_close;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_save)
    ImageView iv_save;
    @BindView(R.id.add_font_text)
    View add_font_text;
    @BindView(R.id.add_font_color)
    View add_font_color;
    @BindView(R.id.add_text_layout)
    LinearLayout add_text_layout;
    private JoinNineGridAdapter joinNineGridAdapter;
    private CutGridLineAdapter cutGridLineAdapter;
    private TemplateImageAdapter templateImageAdapter;
    /**
     * Stays null until a template item is tapped, and is passed to joinBitmap as it is, so saving
     * without picking a template passes null.
     */
    private TemplateImageEntity templateImage;//选择的模板
    private FilterImageAdapter filterImageAdapter;
    /**
     * Kept for the whole screen so a layout change can rebuild the cells from the paths first
     * passed in, not from the current cells.
     */
    private ArrayList<String> images;
    private OperateUtils operateUtils;
    /**
     * A value of 0 counts as "no colour chosen": the text confirm handler only calls setColor when
     * this is non-zero, so a picked colour int of 0 is also left unapplied.
     */
    private int fontColor=0;//字体颜色

    /**
     * Request code for the replace picker; onActivityResult only acts on results carrying this
     * code.
     */
    public static final int REQUEST_LIST_CODE = 100;//选择图片

    private BannerAdv bannerAdv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_nine);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
        FrameLayout bannerFrm = findViewById(R.id.banner_container);
        bannerAdv = new BannerAdv(this, MyTTAdConfig.get_banner90_id(), bannerFrm, MyTTAdConfig.get_banner90_size()[0], MyTTAdConfig.get_banner90_size()[1]);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner created at the end of onCreate.
        super.onDestroy();
        bannerAdv.onDestroy();
    }

    private void initView() {
        String title = getResources().getString(R.string.main_menu_cut_nine);
        tv_title.setText(title);
    }

    private void initData() {
        // Starts with 9 cells in 3 columns, so the first screen is a 3 by 3 grid filled from the
        // passed paths.
        images = getIntent().getStringArrayListExtra(IMAGE_PATHS);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rv_grid_nine.setLayoutManager(manager);
        joinNineGridAdapter = new JoinNineGridAdapter();
        joinNineGridAdapter.addData(JoinNineGridListData.getList(images, 9));
        rv_grid_nine.setAdapter(joinNineGridAdapter);

        // One decoded bitmap is shared as the preview image by the layout, template and filter
        // adapters.
        Bitmap bitmap = BitmapUtils.getBitmapFormResources(this, R.drawable.long_pic_center_default);//用于加载列表图片

        cutGridLineAdapter = new CutGridLineAdapter(bitmap);
        cutGridLineAdapter.addData(CutGridLineListData.getJoinNineList());
        rv_grid.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_grid.setAdapter(cutGridLineAdapter);

        templateImageAdapter = new TemplateImageAdapter(bitmap);
        templateImageAdapter.addData(TemplateImageListData.getList());
        rv_template.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_template.setAdapter(templateImageAdapter);

        filterImageAdapter = new FilterImageAdapter(bitmap);
        filterImageAdapter.addData(FilterTypeListData.getList());
        rv_filter_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_filter_list.setAdapter(filterImageAdapter);

    }

    private void initEvent() {
        // Hides all five panels first, so exactly one of edit, grid or template is shown
        // afterwards; the filter and text panels are never opened from here, only from their edit
        // buttons.
        bottom_menu_layout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                edit_layout.setVisibility(View.GONE);
                ll_grid.setVisibility(View.GONE);
                ll_template.setVisibility(View.GONE);
                ll_filter_list.setVisibility(View.GONE);
                add_text_layout.setVisibility(View.GONE);
                if (checkedId == R.id.btn_edit) {
                    edit_layout.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.btn_grid) {
                    ll_grid.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.btn_template) {
                    ll_template.setVisibility(View.VISIBLE);
                }
            }
        });
        templateImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Keeps the chosen template for saving and previews its drawable resource in
                // iv_template.
                templateImage = templateImageAdapter.getData().get(position);
                iv_template.setImageResource(templateImage.getResId());
            }
        });

        cutGridLineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The entity gives both the column count and the cell count, for example 2 columns
                // and 4 cells make a 2 by 2 grid. setList swaps in a list built from the original
                // images, so paths changed by replace or reset are not carried into the new
                // layout.
                CutGridLineEntity cutLineEntity = cutGridLineAdapter.getData().get(position);
                GridLayoutManager manager = new GridLayoutManager(JoinNineActivity.this, cutLineEntity.getHorizontalLineNum());
                joinNineGridAdapter.setList(JoinNineGridListData.getList(images, cutLineEntity.getGridNum()));
                rv_grid_nine.setLayoutManager(manager);
            }
        });

        iv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (joinNineGridAdapter.getSelectPosition() == -1) {
                    showSelectToast();
                    return;
                }
                // Clears the stored path of the selected cell and redraws only that cell.
                JoinNineGridEntity joinNineGridEntity = joinNineGridAdapter.getData().get(joinNineGridAdapter.getSelectPosition());
                joinNineGridEntity.setPath("");
                joinNineGridAdapter.notifyItemChanged(joinNineGridAdapter.getSelectPosition());
            }
        });

        iv_replace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (joinNineGridAdapter.getSelectPosition() == -1) {
                    showSelectToast();
                    return;
                }
                // Asks for at most one image, and the first returned path is written into the cell
                // that is selected when the result arrives.
                ImageSelector.builder()
                        .useCamera(true)
                        .setSingle(false)  //设置是否单选
                        .setMaxSelectCount(1) // 图片的最大选择数量
                        .canPreview(true) //是否可以预览图片
                        .start(JoinNineActivity.this, REQUEST_LIST_CODE);
            }
        });

        iv_rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (joinNineGridAdapter.getSelectPosition() == -1) {
                    showSelectToast();
                    return;
                }
                // Passes the view's current rotation plus 90, so a rotation of 0 gives 90 and 90
                // gives 180.
                OperatePhotoView operatePhotoView = joinNineGridAdapter.getSelectItemImageView();
                operatePhotoView.setRotationBy(operatePhotoView.getRotation() + 90);//从原来的角度+90
            }
        });

        iv_flip_horizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (joinNineGridAdapter.getSelectPosition() == -1) {
                    showSelectToast();
                    return;
                }
                // The two flip buttons work as a toggle pair: after this one runs, only the
                // vertical button is visible, and tapping it restores the unmirrored image.
                iv_flip_horizontal.setVisibility(View.GONE);
                iv_flip_vertical.setVisibility(View.VISIBLE);
                OperatePhotoView operatePhotoView = joinNineGridAdapter.getSelectItemImageView();
                JoinNineGridEntity joinNineGridEntity = joinNineGridAdapter.getItem(joinNineGridAdapter.getSelectPosition());
                // Reloads the cell's source bitmap from its path and mirrors it left to right with
                // scale (-1, 1), so any filter already shown in the view is replaced by the
                // mirrored original.
                Bitmap baseBitmap = BitmapUtils.getBaseBitmap(joinNineGridEntity.getPath());
                Bitmap newBitmap = PhotoUtils.reverseImage(baseBitmap, -1, 1);
                operatePhotoView.setImageBitmap(newBitmap);
            }
        });

        iv_flip_vertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (joinNineGridAdapter.getSelectPosition() == -1) {
                    showSelectToast();
                    return;
                }
                iv_flip_horizontal.setVisibility(View.VISIBLE);
                iv_flip_vertical.setVisibility(View.GONE);
                OperatePhotoView operatePhotoView = joinNineGridAdapter.getSelectItemImageView();
                JoinNineGridEntity joinNineGridEntity = joinNineGridAdapter.getItem(joinNineGridAdapter.getSelectPosition());
                // Shows the bitmap loaded straight from the cell's path, dropping the mirroring
                // and any filter the view showed.
                Bitmap baseBitmap = BitmapUtils.getBaseBitmap(joinNineGridEntity.getPath());
                operatePhotoView.setImageBitmap(baseBitmap);
            }
        });

        iv_scale_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (joinNineGridAdapter.getSelectPosition() == -1) {
                    showSelectToast();
                    return;
                }
                OperatePhotoView operatePhotoView = joinNineGridAdapter.getSelectItemImageView();
                float scale = operatePhotoView.getScale();
                // Steps the zoom up by 0.5, capped at the view's maximum scale; with scale 1.2 and
                // a maximum of 1.5, the result is 1.5 and not 1.7.
                float scaleValue = (float) (scale + 0.5);
                operatePhotoView.setScale(Math.min(scaleValue, operatePhotoView.getMaximumScale()));
            }
        });

        iv_scale_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (joinNineGridAdapter.getSelectPosition() == -1) {
                    showSelectToast();
                    return;
                }
                OperatePhotoView operatePhotoView = joinNineGridAdapter.getSelectItemImageView();
                float scale = operatePhotoView.getScale();
                float scaleValue = (float) (scale - 0.5);
                // Steps the zoom down by 0.5 and never goes below the view's minimum scale.
                operatePhotoView.setScale(Math.max(scaleValue, operatePhotoView.getMinimumScale()));
            }
        });

        // The popup is built once here and reused for every text entry; its confirm handler looks
        // up the selected cell's view at confirm time, not when the popup is built.
        operateUtils = new OperateUtils(this);//初始化文字操作类
        XPopup.Builder builder = new XPopup.Builder(this);
        InputConfirmPopupView xPopupInputConfirm = builder.asInputConfirm("请输入文字", ""
                , new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        OperatePhotoView operatePhotoView = joinNineGridAdapter.getSelectItemImageView();
                        TextObject textObject = operateUtils.getTextObject(text, operatePhotoView, 5,
                                0, 0);
                        if (textObject != null) {
                            // The colour must be set before the first commit so that the new text
                            // object is drawn in it when added.
                            if(fontColor!=0){
                                textObject.setColor(fontColor);
                            }
                            textObject.commit();
                            operatePhotoView.addItem(textObject);
                            // Text is set again and committed a second time after addItem so the
                            // object added to the view shows the entered text.
                            textObject.setText(text);
                            textObject.commit();//刷新
                        }
                    }
                });
        iv_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (joinNineGridAdapter.getSelectPosition() == -1) {
                    showSelectToast();
                    return;
                }
                // Swaps the edit toolbar for the text panel; its colour and text buttons are only
                // reachable through this selection check.
                edit_layout.setVisibility(View.GONE);
                add_text_layout.setVisibility(View.VISIBLE);
            }
        });
        add_font_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showColorPicker();
            }
        });

        add_font_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xPopupInputConfirm.show();
            }
        });

        iv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (joinNineGridAdapter.getSelectPosition() == -1) {
                    showSelectToast();
                    return;
                }
                // Swaps the edit toolbar for the filter list; filter item taps rely on a selected
                // cell, which this check ensures before the list is shown.
                edit_layout.setVisibility(View.GONE);
                ll_filter_list.setVisibility(View.VISIBLE);
            }
        });
        iv_filter_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns from the filter list to the edit toolbar without changing the image.
                edit_layout.setVisibility(View.VISIBLE);
                ll_filter_list.setVisibility(View.GONE);
            }
        });

        filterImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Filters the image reloaded from the selected cell's path at strength 1.0f, so
                // the result replaces whatever the view showed, including a flip, rather than
                // stacking on it.
                JoinNineGridEntity joinNineGridEntity = joinNineGridAdapter.getSelectItem();
                FilterTypeEntity filterTypeEntity = filterImageAdapter.getItem(position);
                OperatePhotoView operatePhotoView = joinNineGridAdapter.getSelectItemImageView();
                operatePhotoView.setImageBitmap(FilterBitmapUtils.filter(JoinNineActivity.this, joinNineGridEntity.getPath(), filterTypeEntity.getType(), 1.0f));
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
                //生成图片
                JoinNiceUtils.joinBitmap(JoinNineActivity.this, rv_grid_nine, templateImage);
            }
        });
    }

    private void showColorPicker() {
        // Opens with the current font colour preselected; only a chosen colour updates fontColor,
        // and cancelling leaves it as it was.
        MyColorPicker colorPicker = new MyColorPicker(this,fontColor);
        colorPicker.setOnChooseColorListener(new ColorPicker.OnChooseColorListener() {
            @Override
            public void onChooseColor(int position, int color) {
                fontColor = color;
            }
            @Override
            public void onCancel() {
            }
        });
        colorPicker.show();
    }

    private void showSelectToast() {
        Toast.makeText(this, "请选择要设置的图片", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled or failed picks are ignored, as is an empty path list.
        if (requestCode == REQUEST_LIST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> paths = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
                if (paths != null && paths.size() > 0) {
                    // Only the first returned path is used and is written into the currently
                    // selected cell, which is then redrawn.
                    JoinNineGridEntity joinNineGridEntity = joinNineGridAdapter.getData().get(joinNineGridAdapter.getSelectPosition());
                    joinNineGridEntity.setPath(paths.get(0));
                    joinNineGridAdapter.notifyItemChanged(joinNineGridAdapter.getSelectPosition());
                }
            }
        }
    }
}
