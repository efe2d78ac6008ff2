/*
 * Lists the saved photo records from the local database, highest id first, and lets the user clear
 * all of them, delete one, share one, or open one in JoinLongActivity. onCreate binds the views,
 * builds the adapter, loads and sorts the records, and then wires the listeners. Both delete paths
 * remove records from the database before updating the adapter, and then rewrite the title count.
 * Sharing passes the record's paths and m/n numbers to ShareActivity, with this class's name as
 * the type; ShareActivity checks that type so it does not store the record a second time.
 */
package com.wb.qmpt.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.wb.qmpt.R;
import com.wb.qmpt.adapter.MinePhotoAdapter;
import com.wb.qmpt.db.entity.PhotoModel;
import com.wb.qmpt.db.store.DaoUtilsStore;
import com.wb.qmpt.ui.BaseActivity;
import com.wb.qmpt.ui.joinlong.JoinLongActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MinePhotoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_clear_all)
    ImageView iv_clear_all;
    @BindView(R.id.rv_mine_photo)
    RecyclerView rv_mine_photo;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Created in initView and used by initData and by every listener, so it must exist before
     * either of them runs.
     */
    private MinePhotoAdapter minePhotoAdapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_photo);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; initView runs before initData because addData needs the adapter to exist.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();

    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_mine_photo.setLayoutManager(layoutManager);
        minePhotoAdapter = new MinePhotoAdapter(this);
        rv_mine_photo.setAdapter(minePhotoAdapter);
        // The empty layout appears whenever the adapter's data is empty, including after a
        // clear-all or after the last item is deleted.
        minePhotoAdapter.setEmptyView(R.layout.ap_empty_mine);
    }

    private void initData() {
        // Loads every stored record; the same list is sorted in place and then handed to the
        // adapter.
        List<PhotoModel> mineList = DaoUtilsStore.getInstance().getPhotoModelDaoUtils().queryAll();
        // Compares second to first, so ids sort in descending order; ids 3, 7, 5 show as 7, 5, 3.
        // A null id would throw here.
        Collections.sort(mineList, new Comparator<PhotoModel>() {
            @Override
            public int compare(PhotoModel first, PhotoModel second) {
                return second.getId().compareTo(first.getId());
            }
        });
        minePhotoAdapter.addData(mineList);
        // The count comes from the list as loaded, so 4 records give the title text plus "(4次)";
        // deleting one or clearing all counts again.
        String workCount=getResources().getString(R.string.main_menu_my_works)+"("+mineList.size()+"次)";
        tv_title.setText(workCount);
    }

    private void initEvent() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                finish();
            }
        });
        iv_clear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // With nothing listed, shows an information popup with no cancel text and no
                // confirm listener, then returns without touching the database.
                if (minePhotoAdapter.getData().size() == 0) {
                    new XPopup.Builder(MinePhotoActivity.this)
                            .isDestroyOnDismiss(true)
                            .asConfirm("提示", "没有图片", "","确定", null, null, true)
                            .show();
                    return;
                }
                new XPopup.Builder(MinePhotoActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否清空所有图片", "取消","确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The database is cleared first, then the adapter gets an empty
                                // list, so the store and the screen both end up empty; the title
                                // is set straight to zero instead of being counted.
                                DaoUtilsStore.getInstance().getPhotoModelDaoUtils().deleteAll();
                                minePhotoAdapter.setList(new ArrayList<>());
                                tv_title.setText(getResources().getString(R.string.main_menu_my_works) + "(0次)");
                            }
                        }, null, false)
                        .show();
            }
        });
        minePhotoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull final BaseQuickAdapter<?, ?> adapter, @NonNull final View view, final int position) {
                // The record is taken from the adapter at the tapped position; the branches below
                // choose an action by the id of the child view that was clicked.
                PhotoModel item = (PhotoModel) adapter.getItem(position);
                if (view.getId() == R.id.iv_share) {
                    startShareActivity(MinePhotoActivity.this, item.getPaths(), item.getmNum(), item.getnNum());
                } else if (view.getId() == R.id.iv_delete) {
                    new XPopup.Builder(MinePhotoActivity.this)
                            .isDestroyOnDismiss(true)
                            .asConfirm("提示", "是否删除图片", "取消","确定", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // The same item object is deleted from the database and
                                    // removed from the adapter, then the count is read back from
                                    // the adapter, so 5 items become "(4次)".
                                    DaoUtilsStore.getInstance().getPhotoModelDaoUtils().delete(item);
                                    minePhotoAdapter.remove(item);
                                    tv_title.setText(getResources().getString(R.string.main_menu_my_works) + "(" + minePhotoAdapter.getData().size() + "次)");
                                }
                            }, null, false)
                            .show();
                } else if (view.getId() == R.id.iv_joinlong) {
                    Intent intent = new Intent(MinePhotoActivity.this, JoinLongActivity.class);
                    // JoinLongActivity receives only the paths, under the same key that
                    // ShareActivity reads.
                    intent.putStringArrayListExtra(ShareActivity.IMAGE_PATHS, item.getPaths());
                    startActivity(intent);
                }
            }
        });
        minePhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull final BaseQuickAdapter<?, ?> adapter, @NonNull final View view, final int position) {
            }
        });

    }


    /**
     * Packs the extras that ShareActivity reads in initData. The cast requires paths to be an
     * ArrayList at runtime, or it throws ClassCastException. TYPE carries the caller's class name;
     * when it equals MinePhotoActivity's name, ShareActivity skips both the insert and the visit
     * count in init.
     */
    private static void startShareActivity(Activity activity, List<String> paths, int mNum, int nNum) {
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putStringArrayListExtra(ShareActivity.IMAGE_PATHS, (ArrayList<String>) paths);
        intent.putExtra(ShareActivity.TYPE, activity.getClass().getName());
        intent.putExtra(ShareActivity.M_NUM, mNum);
        intent.putExtra(ShareActivity.N_NUM, nNum);
        activity.startActivity(intent);
    }
}
