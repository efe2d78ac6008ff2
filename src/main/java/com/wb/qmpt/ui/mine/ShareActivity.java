/*
 * Shows a set of image paths in a grid and offers share buttons that pass the paths to ShareUtils
 * together with a target app package name. initData reads the intent extras. Unless the caller is
 * MinePhotoActivity, it stores a new PhotoModel when no edit id is given, and it counts visits to
 * decide whether to build a reward video ad. initView then uses the path list and nNum that
 * initData set, so the two must run in that order.
 */
package com.wb.qmpt.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wb.qmpt.R;
import com.wb.qmpt.adapter.ShareGridAdapter;
import com.wb.em.adv.tt.config.MyTTAdConfig;
import com.wb.em.adv.tt.view.RewardVideoAdv;
import com.wb.qmpt.db.entity.PhotoModel;
import com.wb.qmpt.db.store.DaoUtilsStore;
import com.wb.qmpt.ui.BaseActivity;
import com.wb.qmpt.utils.ShareUtils;
import com.wb.qmpt.utils.SharedPreferencesUtils;

import java.util.ArrayList;

public class ShareActivity extends BaseActivity {

    /**
     * Intent extra keys shared with callers; MinePhotoActivity fills IMAGE_PATHS, TYPE, M_NUM and
     * N_NUM.
     */
    public static final String IMAGE_PATHS = "image_paths";
    public static final String IMAGE_TYPE = "IMAGE_TYPE";
    public static final String editID = "editID";
    public static final String TYPE = "type";
    public static final String N_NUM = "nNum";
    public static final String M_NUM = "mNum";

    /**
     * SharedPreferences key that holds how many times init has run.
     */
    private static final String SAVE_NUM = "SAVE_NUM";

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_save)
    ImageView iv_save;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.share_wechat)
    ImageView share_wechat;
    @BindView(R.id.share_weibo)
    ImageView share_weibo;
    @BindView(R.id.share_qq)
    ImageView share_qq;
    @BindView(R.id.tv_save_title)
    TextView tv_save_title;
    private ShareGridAdapter shareGridAdapter;
    private ArrayList<String> pathList;
    private int mNum;
    private int nNum;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        initData();
        initView();
        initEvent();
    }

    private void init() {
        // The stored count is read and written back one higher before the check, so the ad object
        // is built when the old count is 0, 3 or 6 (the first, fourth and seventh calls); a count
        // of 1 or 2 returns early.
        int saveCount= (int) SharedPreferencesUtils.getParam(ShareActivity.this,SAVE_NUM,0);
        SharedPreferencesUtils.setParam(ShareActivity.this,SAVE_NUM,saveCount+1);
        if (saveCount%3!=0){
            return;
        }
        //以下是激励视频广告
        String rewardID= MyTTAdConfig.getRewardID();
        RewardVideoAdv rewardVideoAdv=new RewardVideoAdv(ShareActivity.this,rewardID);
        rewardVideoAdv.init();
    }


    private void initData() {
        Intent intent = getIntent();
        pathList = intent.getStringArrayListExtra(IMAGE_PATHS);
        // Both numbers default to 1, which keeps the grid's span count valid when the extras are
        // absent.
        mNum = intent.getIntExtra(M_NUM, 1);
        nNum = intent.getIntExtra(N_NUM, 1);

        String type = intent.getStringExtra(ShareActivity.TYPE);
        if (!MinePhotoActivity.class.getName().equals(type)) {
            // An edit id of 0, which is also the default, means a new result. A record is inserted
            // with IMAGE_TYPE (default 1), the first path as its cover, and the full path list, so
            // pathList must be non-null and non-empty here or get(0) throws.
            long id = intent.getLongExtra(ShareActivity.editID, 0);
            if (id == 0) {
                int imageType = intent.getIntExtra(ShareActivity.IMAGE_TYPE, 1);
                PhotoModel photoModel = new PhotoModel(imageType, pathList.get(0), pathList, mNum, nNum);
                DaoUtilsStore.getInstance().getPhotoModelDaoUtils().insert(photoModel);
                // For type 2 the stored record keeps the original numbers, but this screen resets
                // them to 1 afterwards, so the grid shows a single column.
                if (photoModel.getType()==2){
                    mNum=nNum=1;
                }
            }
            // Runs for every caller other than MinePhotoActivity, whether or not a record was
            // inserted.
            init();
        }else {
            tv_save_title.setText(getResources().getString(R.string.share));
        }
    }

    private void initView() {
        // The save button is hidden on this screen whatever the caller.
        iv_save.setVisibility(View.GONE);
        String share=getResources().getString(R.string.share);
        tv_title.setText(share);

        // nNum becomes the column count; for example, 3 paths with nNum 3 fill a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, nNum);
        rv_image.setLayoutManager(gridLayoutManager);
        shareGridAdapter = new ShareGridAdapter(this);
        shareGridAdapter.setList(pathList);
        rv_image.setAdapter(shareGridAdapter);
    }

    private void initEvent() {
        share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Every button shares the whole path list; only the package name passed to
                // ShareUtils differs.
                ShareUtils.shareImage(ShareActivity.this, pathList, "com.tencent.mm");
            }
        });
        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ShareUtils.shareImage(ShareActivity.this, pathList, "com.tencent.mobileqq");
            }
        });
        share_weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ShareUtils.shareImage(ShareActivity.this, pathList, "com.sina.weibo");
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                finish();
            }
        });
    }
}
