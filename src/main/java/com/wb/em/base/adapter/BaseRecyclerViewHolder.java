/*
 * Ties a list row to its data binding, so adapters reach the row's views and variables through the
 * holder.
 */
package com.wb.em.base.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 持有列表项的binding
 */
public class BaseRecyclerViewHolder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final VB viewDataBinding;

    public BaseRecyclerViewHolder(@NonNull VB viewDataBinding) {
        // The binding's root becomes itemView, so the binding must be inflated before the holder
        // is created.
        super(viewDataBinding.getRoot());
        this.viewDataBinding = viewDataBinding;
    }

    public VB getViewDataBinding() {
        return viewDataBinding;
    }
}
