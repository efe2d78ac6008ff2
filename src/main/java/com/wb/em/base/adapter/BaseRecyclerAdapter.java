/*
 * Turns a list into RecyclerView rows, ordered as header views, then data rows, then footer views.
 * Each header and footer is stored in a SparseArray under its own view type, handed out by
 * counters starting at 10000 and 20000, and onCreateViewHolder uses those keys to tell them apart
 * from data rows. Data rows are inflated from attachLayoutId with data binding and passed to
 * bindData with the header offset removed. The data-changing methods do not notify RecyclerView,
 * so callers must do that; adding or removing headers and footers calls notifyDataSetChanged
 * itself.
 */
package com.wb.em.base.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * <p>
 * Desc      BaseRecyclerAdapter基类，封装列表滚动状态的UI操作
 * 增加了addHeaderView/addFootView方法，同时保持数据结构不变
 */

public abstract class BaseRecyclerAdapter<T, VB extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getDatas returns this list itself, so outside changes to it change what the adapter renders.
     */
    protected List<T> datas = new ArrayList<>();
    private final SparseArray<View> headerViews = new SparseArray<>();
    private final SparseArray<View> footViews = new SparseArray<>();
    /**
     * The next view type for a header or footer; each add takes the current value and increments
     * it, so a removed view's type is never reused.
     */
    private int itemHeaderRange = 10000;
    private int itemFooterRange = 20000;

    public BaseRecyclerAdapter() {
    }

    /**
     * 初始化数据 用于分页，避免重复添加
     */
    public void initDatas(List<T> datas) {
        // Null or empty input returns without clearing, so the old rows stay; otherwise the
        // contents are replaced.
        if (datas == null) {
            return;
        }
        if (datas.size() <= 0) {
            return;
        }
        if (this.datas.size() > 0) {
            this.datas.clear();
        }
        this.datas.addAll(datas);
    }

    /**
     * 追加数据 用于分页
     */
    public void addDatas(Collection<T> datas) {
        if (datas != null && datas.size() > 0) {
            this.datas.addAll(datas);
        }
    }

    /**
     * 添加单条数据
     */
    public void addData(T data) {
        if (data == null) {
            return;
        }
        this.datas.add(data);
    }

    public void addData(int position, T data) {
        if (data == null) {
            return;
        }
        // The position is a data index, not an adapter position; with headers present, subtract
        // getHeadersViewCount first.
        this.datas.add(position,data);
    }

    public void setData(int position, T data) {
        if (data == null) {
            return;
        }
        this.datas.set(position,data);
    }

    /**
     * 清除指定位置数据
     */
    public void removeData(int position) {
        this.datas.remove(position);
    }

    /**
     * 清除指定数据
     */
    public void removeData(T data) {
        if (data == null) {
            return;
        }
        this.datas.remove(data);
    }

    /** 清除数据 */
    public void clearData() {
        datas.clear();
    }

    /** 获取指定位置数据 */
    public T getData(int position) {
        // Returns null only when the list is empty; an out-of-range index on a non-empty list
        // still throws.
        return datas.size() > 0 ? datas.get(position) : null;
    }

    public List<T> getDatas() {
        return datas;
    }

    /**
     * 获取指定数据索引
     */
    public int indexOf(T data) {
        return datas.indexOf(data);
    }

    /** 设置ItemLayout布局xml */
    public abstract @LayoutRes
    int attachLayoutId();

    /** ViewHolder绑定 */
    public abstract void bindData(VB vb, int position, T data);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            RecyclerView.ViewHolder viewHolder;
            // Headers and footers are recognised only by their view-type key; their views get
            // match_parent width and wrap_content height.
            if (headerViews.indexOfKey(viewType) >= 0) {
                View headView = headerViews.get(viewType);
                headView.setLayoutParams(
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT)
                );
                viewHolder = new HeaderViewHolder(headView);
            } else if (footViews.indexOfKey(viewType) >= 0) {
                View footView = footViews.get(viewType);
                footView.setLayoutParams(
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT)
                );
                viewHolder = new FootViewHolder(footView);
            } else {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // attachToParent is false because RecyclerView attaches the row view itself.
                ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, attachLayoutId(), parent, false);
                viewHolder = new BaseRecyclerViewHolder<>(viewDataBinding);
            }
            return viewHolder;
        } catch (Exception e) {
            // Any failure is rethrown with the view type, to show which kind of row could not be
            // built.
            throw new IllegalStateException("Cannot create the view holder of type " + viewType, e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders have nothing to bind.
        if (isHeaderView(position)) {
            return;
        }
        if (isFootView(position)) {
            return;
        }

        if (holder instanceof BaseRecyclerViewHolder) {
            // Example: with 2 headers, adapter position 5 becomes data index 3 for both the index
            // argument and the item.
            bindData((VB) ((BaseRecyclerViewHolder<?>) holder).getViewDataBinding()
                    , getRealPositionForPosition(position)
                    , datas.get(getRealPositionForPosition(position)));
        }

    }

    public int getRealPositionForPosition(int position) {
        return position - getHeadersViewCount();
    }

    @Override
    public int getItemCount() {
        return datas.size() + getHeadersViewCount() + getFootersViewCount();
    }

    public int getHeadersViewCount() {
        return headerViews.size();
    }

    public int getFootersViewCount() {
        return footViews.size();
    }

    /**
     * Equals datas.size(), because the header and footer counts cancel out.
     */
    public int getOriginalItemCount() {
        return getItemCount() - getHeadersViewCount() - getFootersViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            // For headers the position is the SparseArray index; keys only ever increase and
            // SparseArray keeps keys sorted, so headers appear in the order they were added.
            return headerViews.keyAt(position);
        } else if (isFootView(position)) {
            // Example: with 2 headers and 10 data rows, position 12 gives footer index 12 - 10 - 2
            // = 0.
            int newPos = position - getOriginalItemCount() - getHeadersViewCount();
            return footViews.keyAt(newPos);
        }

        return getAdapterItemViewType(position - getHeadersViewCount());
    }

    public int getAdapterItemViewType(int position) {
        // Receives the data index; the default from RecyclerView.Adapter is 0 for every row.
        return super.getItemViewType(position);
    }

    public void addHeaderView(View view) {
        // SparseArray.indexOfValue compares by reference, so adding the same View instance twice
        // is ignored.
        int headerIndex = headerViews.indexOfValue(view);
        if (headerIndex < 0) {
            headerViews.put(itemHeaderRange++, view);
            notifyDataSetChanged();
        }
    }

    public void removeHeaderView(View view) {
        int headerIndex = headerViews.indexOfValue(view);
        if (headerIndex >= 0) {
            headerViews.removeAt(headerIndex);
            notifyDataSetChanged();
        }
    }

    public void addFootView(View view) {
        int footIndex = footViews.indexOfValue(view);
        if (footIndex < 0) {
            footViews.put(itemFooterRange++, view);
            notifyDataSetChanged();
        }
    }

    public void removeFootView(View view) {
        int footIndex = footViews.indexOfValue(view);
        if (footIndex >= 0) {
            footViews.removeAt(footIndex);
            notifyDataSetChanged();
        }
    }

    public void clearFootView() {
        footViews.clear();
        notifyDataSetChanged();
    }

    public void clearHeaderView() {
        headerViews.clear();
        notifyDataSetChanged();
    }

    private boolean isHeaderView(int position) {
        // Positions 0 up to the header count minus 1 are headers.
        return position < getHeadersViewCount();
    }

    private boolean isFootView(int position) {
        // Every position after the last data row is a footer; with no footers this range is never
        // reached, since getItemCount stops there.
        return position >= getHeadersViewCount() + datas.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // In a grid layout, headers and footers take the full span count; data rows keep the
        // previous lookup's span size, or 1 if there was none.
        WrapperUtils.onAttachedToRecyclerView(this, recyclerView, (gridLayoutManager, oldLookup, position) -> {
            int viewType = getItemViewType(position);
            if (headerViews.indexOfKey(viewType) >= 0) {
                return gridLayoutManager.getSpanCount();
            } else if (footViews.indexOfKey(viewType) >= 0) {
                return gridLayoutManager.getSpanCount();
            }
            if (oldLookup != null) {
                return oldLookup.getSpanSize(position);
            }
            return 1;
        });

    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        // Header and footer holders are made full-span when attached; data rows are left as they
        // are.
        if (isHeaderView(position) || isFootView(position)) {
            WrapperUtils.setFullSpan(holder);
        }
    }

    /**
     * Wraps a header view with no binding, so onBindViewHolder never calls bindData for it.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull View headView) {
            super(headView);
        }
    }

    private static class FootViewHolder extends RecyclerView.ViewHolder {

        public FootViewHolder(@NonNull View footView) {
            super(footView);
        }
    }

}
