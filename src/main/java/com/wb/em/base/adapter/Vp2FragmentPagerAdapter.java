/*
 * Pages a ViewPager2 through a list of ready-made fragments. Position n shows the n-th fragment
 * added.
 */
package com.wb.em.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2的页面适配器，页面按添加顺序排列
 */
public class Vp2FragmentPagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public Vp2FragmentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void addFragments(List<Fragment> fragmentList) {
        // Appends after the existing pages. notifyDataSetChanged then makes the pager read the
        // count again, so an adapter that held 0 pages shows the new ones.
        fragments.addAll(fragmentList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new one. position must be below
        // getItemCount.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
