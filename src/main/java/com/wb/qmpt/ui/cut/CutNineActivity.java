/*
 * Edits one image for grid cutting and saves the result as cut pieces. The image path comes from
 * the IMAGE_PATH extra and is shown in an OperateShapeView. A RadioGroup switches between four
 * bottom panels: grid layouts, templates, filters and text. The chosen template and filter are
 * kept in fields, and rebuildBitmap combines them by starting again from the original each time. A
 * SeekBar sets the grid line width, and text objects with an optional colour can be added on top.
 * Save captures the view and passes it to CutGridUtils with the current line counts. A banner ad
 * is created in onCreate and released in onDestroy.
 */
package com.wb.qmpt.ui.cut;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jarlen.photoedit.operate.OperateUtils;
import cn.jarlen.photoedit.operate.TextObject;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.wb.qmpt.R;
import com.wb.qmpt.R2;
import com.wb.qmpt.adapter.CutGridLineAdapter;
import com.wb.qmpt.adapter.FilterImageAdapter;
import com.wb.qmpt.adapter.TemplateImageAdapter;
import com.wb.em.adv.tt.config.MyTTAdConfig;
import com.wb.em.adv.tt.view.BannerAdv;
import com.wb.qmpt.data.CutGridLineListData;
import com.wb.qmpt.data.FilterTypeListData;
import com.wb.qmpt.data.TemplateImageListData;
import com.wb.qmpt.entity.CutGridLineEntity;
import com.wb.qmpt.entity.FilterTypeEntity;
import com.wb.qmpt.entity.TemplateImageEntity;
import com.wb.qmpt.ui.BaseActivity;
import com.wb.qmpt.ui.view.MyColorPicker;
import com.wb.qmpt.ui.view.OperateShapeView;
import com.wb.qmpt.ui.view.SquareImageView;
import com.wb.qmpt.utils.BitmapUtils;
import com.wb.qmpt.utils.CutGridUtils;
import com.wb.qmpt.utils.FilterBitmapUtils;

import petrov.kristiyan.colorpicker.ColorPicker;

/**
 * 封面九宫格、相册九宫格
 */
public class CutNineActivity extends BaseActivity {

    @BindView(R2.id.iv_back)
    ImageView iv_back;
    @BindView(R2.id.iv_save)
    ImageView iv_save;
    //底部菜单
    @BindView(R2.id.bottom_menu_layout)
    RadioGroup bottom_menu_layout;
    //九宫格菜单
    @BindView(R2.id.thumb_list_layout)
    LinearLayout thumb_list_layout;
    //封面九宫格
    @BindView(R2.id.rv_grid)
    RecyclerView rv_grid;
    //封面模板
    @BindView(R2.id.rv_template)
    RecyclerView rv_template;
    //封面滤镜
    @BindView(R2.id.rv_filter)
    RecyclerView rv_filter;
    //展示封面九宫格
    @BindView(R2.id.picture_show)
    OperateShapeView pictureShow;
    //添加模板
    @BindView(R2.id.add_grid_template_layout)
    LinearLayout add_grid_template_layout;
    //添加滤镜
    @BindView(R2.id.add_grid_filter_layout)
    LinearLayout add_grid_filter_layout;

    //添加文字
    @BindView(R2.id.add_text_layout)
    LinearLayout add_text_layout;
    //添加字体颜色
    @BindView(R2.id.add_font_color)
    ImageView add_font_color;
    //添加字体
    @BindView(R2.id.add_font_text)
    ImageView add_font_text;

    //封面模板图
    @BindView(R2.id.picture_template)
    SquareImageView pictureTemplate;
    @BindView(R2.id.show_item_filter)
    ImageView show_item_filter;
    //底部改变九宫格布局
    @BindView(R2.id.change_line_layout)
    LinearLayout change_line_layout;
    //改变九宫格SeekBar
    @BindView(R2.id.sb_line_width)
    SeekBar sb_line_width;
    //九宫格SeekBar 关闭按钮
    @BindView(R2.id.iv_sb_close)
    ImageView iv_sb_close;
    @BindView(R2.id.iv_show_sb)
    ImageView iv_show_sb;
    /**
     * Created at the end of onCreate and released in onDestroy; onDestroy assumes onCreate got
     * this far.
     */
    private BannerAdv bannerAdv;


    private CutGridLineAdapter cutGridLineAdapter;
    private TemplateImageAdapter templateImageAdapter;
    private FilterImageAdapter filterImageAdapter;
    //获取上一个页面传过来的图片路径
    public static final String IMAGE_PATH = "image_path";

    private String picturePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut);
        ButterKnife.bind(this);
        // initData must run before initEvent, because initEvent attaches click listeners to the
        // three adapters that initData creates.
        initData();
        initEvent();

        FrameLayout bannerContainer = findViewById(R.id.banner_container);
        //创建BannerAdv对象
        bannerAdv = new BannerAdv(this, MyTTAdConfig.get_banner90_id(), bannerContainer
                , MyTTAdConfig.get_banner90_size()[0], MyTTAdConfig.get_banner90_size()[1]
        );

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the banner release its resources together with the activity.
        bannerAdv.onDestroy();
    }

    public void initData() {
        //获取上一个页面传入的图片路径
        picturePath = getIntent().getStringExtra(IMAGE_PATH);
        //展示原图
        Bitmap bitmap = getBaseBitmap();
        pictureShow.setImageBitmap(bitmap);
        pictureShow.setScaleType(ImageView.ScaleType.CENTER_CROP);

        cutGridLineAdapter = new CutGridLineAdapter(getBaseBitmap());
        cutGridLineAdapter.addData(CutGridLineListData.getList());
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_grid.setLayoutManager(gridLayoutManager);
        rv_grid.setAdapter(cutGridLineAdapter);

        //添加模板
        templateImageAdapter = new TemplateImageAdapter(getBaseBitmap());
        templateImageAdapter.addData(TemplateImageListData.getList());
        LinearLayoutManager templateLayoutManager = new LinearLayoutManager(this);
        templateLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_template.setLayoutManager(templateLayoutManager);
        rv_template.setAdapter(templateImageAdapter);

        //添加滤镜
        filterImageAdapter = new FilterImageAdapter(picturePath);
        filterImageAdapter.addData(FilterTypeListData.getList());
        LinearLayoutManager filterLayoutManager = new LinearLayoutManager(this);
        filterLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_filter.setLayoutManager(filterLayoutManager);
        rv_filter.setAdapter(filterImageAdapter);
        //是否可以添加
        pictureShow.setMultiAdd(true);
        // Seeds the SeekBar with the view's current stroke width; the change listener is attached
        // later in initEvent, so this setProgress does not call setLineStrokeWidth.
        sb_line_width.setProgress(pictureShow.getLineStrokeWidth());
    }

    public void initEvent() {
        //点击事件
        bottom_menu_layout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every panel, including the line-width panel, is hidden first, so at most one
                // panel stays visible after a tab change.
                thumb_list_layout.setVisibility(View.GONE);
                add_grid_template_layout.setVisibility(View.GONE);
                add_grid_filter_layout.setVisibility(View.GONE);
                add_text_layout.setVisibility(View.GONE);
                change_line_layout.setVisibility(View.GONE);
                if (checkedId == R.id.bt_bottom_grid) {
                    //九宫格
                    thumb_list_layout.setVisibility(View.VISIBLE);
                    // Selecting the grid tab restores the list-plus-button state, even if the
                    // line-width SeekBar was open when the user left the tab.
                    iv_show_sb.setVisibility(View.VISIBLE);
                    rv_grid.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.bt_bottom_template) {
                    //模板
                    add_grid_template_layout.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.bt_bottom_filter) {
                    //滤镜
                    add_grid_filter_layout.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.bt_bottom_text) {
                    //文字
                    add_text_layout.setVisibility(View.VISIBLE);
                }
            }
        });
        //字体颜色
        add_font_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showColorPicker();
            }
        });
        //添加字体 文字
        operateUtils = new OperateUtils(this);
        // The input popup is built once here and reused on every tap of add_font_text.
        InputConfirmPopupView xPopupInputConfirm = new XPopup.Builder(CutNineActivity.this).asInputConfirm("请输入文字", "", new OnInputConfirmListener() {
            @Override
            public void onConfirm(String replyText) {
                TextObject textObject = operateUtils.getTextObject(replyText, pictureShow, 5, 0, 0);
                if (textObject != null) {
                    // A fontColor of 0 means no colour has been picked, so the text object keeps
                    // its default colour; a picked colour whose int value is 0 is treated the same
                    // way.
                    if (fontColor != 0) {
                        textObject.setColor(fontColor);
                    }
                    textObject.commit();
                    pictureShow.addItem(textObject);
                    textObject.setText(replyText);
                    textObject.commit();
                }
            }
        });
        add_font_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xPopupInputConfirm.show();
            }
        });
        //封面九宫格
        cutGridLineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast assumes the adapter holds only CutGridLineEntity items, which is what
                // initData adds from CutGridLineListData.
                CutGridLineEntity item = (CutGridLineEntity) adapter.getData().get(position);
                // Stores the chosen horizontal and vertical line counts; invalidate() redraws the
                // view so the new grid shows at once.
                pictureShow.setLineNum(item.horizontalLineNum, item.verticalLineNum);
                pictureShow.invalidate();
            }
        });
        //封面模板
        templateImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TemplateImageEntity item = (TemplateImageEntity) adapter.getData().get(position);
                // Only the selection is stored. rebuildBitmap rebuilds from the original so the
                // chosen template and filter apply together instead of replacing each other.
                templateResId = item.getResId();
                rebuildBitmap();
            }
        });
        //封面滤镜
        filterImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FilterTypeEntity item = (FilterTypeEntity) adapter.getData().get(position);
                // Kept in a field so that a later template choice still rebuilds with this filter.
                filterTypeEntity = item;
                rebuildBitmap();
            }
        });
        //返回
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //保存
        iv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called before the view is drawn into a bitmap, so the capture reflects the state
                // saveNoGrid leaves the view in.
                pictureShow.saveNoGrid();
                Bitmap bitmap = BitmapUtils.getBitmapByView(pictureShow);
                // The current horizontal and vertical line counts tell CutGridUtils how to cut the
                // captured bitmap.
                CutGridUtils.cutSaveBitmap(CutNineActivity.this, bitmap, pictureShow.getHorizontalLineNum(), pictureShow.getVerticalLineNum());
            }
        });
        //展示改变九宫格
        iv_show_sb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //显示SeekBar
                change_line_layout.setVisibility(View.VISIBLE);
                //隐藏按钮
                iv_show_sb.setVisibility(View.GONE);
                //隐藏滚动Item
                rv_grid.setVisibility(View.GONE);
            }
        });
        //九宫格SeekBar 关闭按钮
        iv_sb_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏SeekBar
                change_line_layout.setVisibility(View.GONE);
                //显示按钮
                iv_show_sb.setVisibility(View.VISIBLE);
                //显示滚动Item
                rv_grid.setVisibility(View.VISIBLE);
            }
        });
        //进度条事件监听器
        sb_line_width.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.d("sb_line_width", "progress:" + progress);
                // The progress value is passed through unchanged as the grid line stroke width.
                pictureShow.setLineStrokeWidth(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


    }

    /**
     * Stays null until a filter is tapped; rebuildBitmap then uses the unfiltered original.
     */
    FilterTypeEntity filterTypeEntity;

    /**
     * 0 means no template is chosen, and rebuildBitmap then clears the template with null.
     */
    private int templateResId;

    /**
     * Stays 0 until a colour is chosen in the picker; the text popup treats 0 as no colour.
     */
    private int fontColor;
    private OperateUtils operateUtils;

    private void showColorPicker() {
        // The picker opens with the current fontColor, so the last choice is carried over.
        MyColorPicker picker = new MyColorPicker(CutNineActivity.this, fontColor);
        picker.setOnChooseColorListener(new ColorPicker.OnChooseColorListener() {
            @Override
            public void onChooseColor(int position, int color) {
                // Only stores the colour; it affects text added afterwards, not text objects
                // already on the image.
                fontColor = color;
            }

            @Override
            public void onCancel() {
            }
        });
        picker.show();

    }

    /**
     * Starts from the original image each time. With a filter selected, the whole image is
     * replaced by FilterBitmapUtils output at strength 1f, read again from picturePath. The
     * template is scaled to the view's current width and height and set as an overlay. For
     * example, choosing a filter and then a template leaves both fields set, so the filtered image
     * is shown under the template.
     */
    public void rebuildBitmap() {
        Bitmap selectBitmap = getBaseBitmap();
        //设置滤镜
        if (filterTypeEntity != null) {
            selectBitmap = FilterBitmapUtils.filter(this, picturePath, filterTypeEntity.getType(), 1f);
        }
        //设置模板
        if (templateResId != 0) {
            Bitmap templateBitmap = BitmapUtils.getBitmapFormResources(CutNineActivity.this, templateResId);
            // Uses the view's measured size, so this assumes the view has been laid out; before
            // layout both values are 0.
            templateBitmap = BitmapUtils.scaleBitmap(templateBitmap, pictureShow.getWidth(), pictureShow.getHeight());
            pictureShow.setBitmapTemplate(templateBitmap);
        } else {
            pictureShow.setBitmapTemplate(null);
        }
        //设置图片
        pictureShow.setImageBitmap(selectBitmap);
    }

    public Bitmap getBaseBitmap() {
        // Each call hands picturePath to BitmapUtils again instead of reusing an earlier result.
        return BitmapUtils.getBaseBitmap(picturePath);
    }


}
