/*
 * Home-screen view model that publishes the banner list from the text config and opens the
 * settings screen.
 */
package com.wb.em.module.vm.home;

import android.os.Bundle;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BaseVM;
import com.wb.em.config.TxtConfig;
import com.wb.em.module.data.home.BannerEntity;
import com.wb.em.ui.setting.SettingActivity;

import java.util.List;

public class HomeVM extends BaseVM {

    public MediatorLiveData<List<BannerEntity>> bannerData = new MediatorLiveData<>();

    //设置
    public void onSettingClick() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "setting");
        startActivity(SettingActivity.class, bundle);
    }

    //轮播
    public void loadBannerData() {
        // postValue hands the list to observers on the main thread, so this may be called from any
        // thread.
        bannerData.postValue(TxtConfig.getBannerList());
    }
}
