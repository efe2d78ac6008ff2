/*
 * Main screen: a ViewPager2 with swiping disabled holds the home fragment, and a bottom navigation
 * bar either keeps that page or opens MinePhotoActivity. The back key shows a bottom popup in
 * place of the default handling, and onKeyDown keeps more than one popup from being open at once.
 * onDestroy stops the download service through the application, then kills each process that
 * getRunningAppProcesses reports and finally its own.
 */
package com.wb.em.module.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.wb.em.AppApplication;
import com.wb.em.R;
import com.wb.em.base.activity.BaseActivity;
import com.wb.em.base.adapter.Vp2FragmentPagerAdapter;
import com.wb.em.databinding.ActivityMainBinding;
import com.wb.em.module.ui.home.HomeFragment;
import com.wb.em.ui.pop.PagerBottomPopup;
import com.wb.qmpt.ui.mine.MinePhotoActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity<ActivityMainBinding> {


    private Vp2FragmentPagerAdapter pagerAdapter;
    /**
     * Index of the page to select; the home item is the only place that assigns it, to 0, so it
     * stays 0.
     */
    private int currPosition = 0;

    @Override
    public int attachLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // initFragment fills the adapter before it is attached to the pager.
        pagerAdapter = new Vp2FragmentPagerAdapter(getSupportFragmentManager(), getLifecycle());
        initFragment();
        getVB().viewPage.setAdapter(pagerAdapter);
        getVB().viewPage.setUserInputEnabled(false);//禁止滑动
        getVB().viewPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position indexes the menu directly, so the menu needs an item for each page
                // index.
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                //切换ViewPager页时BottomNavigationView相对应的item选中。
                getVB().bottomNavMain.getMenu().getItem(position).setChecked(true);
            }
        });

        // Choosing the mine item opens MinePhotoActivity but leaves currPosition at 0, so the
        // pager stays on home; returning true still checks the tapped item, which onResume undoes.
        getVB().bottomNavMain.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.nav_home){
                currPosition=0;
            }else if (item.getItemId() == R.id.nav_mine) {
                startActivity(new Intent(this, MinePhotoActivity.class));
            }
            getVB().viewPage.setCurrentItem(currPosition);
            return true;
        });
        getVB().bottomNavMain.setOnNavigationItemReselectedListener(item -> {

        });
    }

    /**
     * 初始化首页布局
     */
    private void initFragment() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());
        pagerAdapter.addFragments(fragmentList);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back press is consumed and shows the exit popup; repeats from a held key
        // go on to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {

            // A new popup is built only when none exists or the last one is dismissed, so presses
            // while it is open do nothing more.
            if (null == basePopupView || basePopupView.isDismiss()) {
                showDialog();
            }

            return true;
        }

        // Every other key goes on to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Last popup shown; onKeyDown reads it so that no second popup stacks on an open one.
     */
    private BasePopupView basePopupView;

    /**
     * 显示退出提示
     */
    void showDialog() {
        // A new PagerBottomPopup is built each time; with isDestroyOnDismiss(true) a dismissed
        // popup is not reused, which is why onKeyDown builds a new one.
        basePopupView = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(
                        new PagerBottomPopup(this)
                )
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // Stops the download service before any process is killed.
        AppApplication.getApplication().destroyTxtDownService();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> infos = activityManager.getRunningAppProcesses();

        // Other processes go first because killing this process's own pid ends the code here.
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.pid != Process.myPid()) {
                Process.killProcess(info.pid);
            }
        }
        Process.killProcess(Process.myPid());

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Checks the item at currPosition (always 0) again, which moves the checked mark back
        // after the mine item opened MinePhotoActivity.
        getVB().bottomNavMain.getMenu().getItem(currPosition).setChecked(true);
    }
}
