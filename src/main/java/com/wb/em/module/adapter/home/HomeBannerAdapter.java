/*
 * Adapts a list of BannerEntity items to the banner widget, inflating one data-bound
 * item_home_banner view per page and binding the entity to it.
 */
package com.wb.em.module.adapter.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wb.em.R;
import com.wb.em.databinding.ItemHomeBannerBinding;
import com.wb.em.module.data.home.BannerEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<BannerEntity, HomeBannerAdapter.HomeBannerViewHolder> {

    public HomeBannerAdapter(List<BannerEntity> datas) {
        super(datas);
    }

    @Override
    public HomeBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the banner's RecyclerView attaches holder views itself.
        ItemHomeBannerBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_home_banner, parent, false);
        return new HomeBannerViewHolder(dataBinding);
    }

    @Override
    public void onBindView(HomeBannerViewHolder holder, BannerEntity data, int position, int size) {
        holder.homeBannerBinding.setBannerEntity(data);
        // Executing pending bindings now applies the new entity before layout rather than on the
        // next frame, so a recycled page does not briefly show the previous banner.
        holder.homeBannerBinding.executePendingBindings();
    }

    static class HomeBannerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindView can reach the generated binding without looking views up again.
         */
        private final ItemHomeBannerBinding homeBannerBinding;

        public HomeBannerViewHolder(@NonNull ItemHomeBannerBinding homeBannerBinding) {
            super(homeBannerBinding.getRoot());
            this.homeBannerBinding = homeBannerBinding;
        }
    }
}
