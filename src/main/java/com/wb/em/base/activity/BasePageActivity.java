/*
 * Runs a paged list page: it wires a SmartRefreshLayout's pull-to-refresh and load-more callbacks
 * to a BasePageVM and copies the view model's LiveData back into the adapter and the layout.
 * Refresh results replace the adapter's rows, page results are appended, and a load-state stream
 * stops the layout's spinners and sets its no-more-data flag. Each request gets the map from
 * getParamMap, or an empty HashMap when that returns null. initVMData is called from
 * BaseVMActivity.initData once the view model exists.
 */
package com.wb.em.base.activity;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kingja.loadsir.core.LoadService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.base.vm.BasePageVM;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Desc      带页面分页加载与刷新
 */

public abstract class BasePageActivity<VB extends ViewDataBinding, VM extends BasePageVM<T>, T>
        extends BaseVMActivity<VB, VM>
        implements OnRefreshListener, OnLoadMoreListener {

    private LoadService loadService;

    @Override
    public void initVMData() {
        getRefreshLayout().setOnRefreshListener(this);
        getRefreshLayout().setOnLoadMoreListener(this);

        // The adapter's initDatas ignores null or empty lists, so a refresh that returns nothing
        // leaves the previous rows on screen.
        getViewModel().getRefreshLiveData().observe(this, list -> {
            if (getAdapter() != null) {
                getAdapter().initDatas(list);
                getAdapter().notifyDataSetChanged();
            }
        });

        getViewModel().getPageLiveData().observe(this, list -> {
            if (getAdapter() != null) {
                getAdapter().addDatas(list);
                getAdapter().notifyDataSetChanged();
            }
        });

        // The refresh-finish state ends both spinners; load-start turns load-more back on after an
        // earlier no-more-data; no-more-data ends both spinners and turns load-more off. Other
        // states are ignored.
        getViewModel().getLoadMoreStateLiveData().observe(this, state -> {
            switch (state) {
                case STATE_REFRESH_FINISH:
                    // 下拉刷新完成
                    getRefreshLayout().finishRefresh();
                    getRefreshLayout().finishLoadMore();
                    break;
                case STATE_LOAD_START:
                    getRefreshLayout().setNoMoreData(false);
                    break;
                case STATE_NO_MORE_DATA:
                    getRefreshLayout().finishRefresh();
                    getRefreshLayout().finishLoadMore();
                    getRefreshLayout().setNoMoreData(true);
                    break;
            }
        });

        // Paging is configured before the first request so that firstLoadData uses the subclass's
        // settings.
        initLoadMoreData();
        // Subclasses return false here to skip the automatic first load and start it themselves.
        if (isFirstLoadData()) {
            Map<String, Object> queryMap = getParamMap();
            if (queryMap == null) {
                queryMap = new HashMap<>();
            }
            getViewModel().firstLoadData(queryMap);
        }
    }

    /** 是否第一次加载数据 */
    public boolean isFirstLoadData() {
        return true;
    }

    /** 获取分页配置参数 */
    public abstract void initLoadMoreData();

    /** 返回请求的参数params */
    public Map<String, Object> getParamMap() {
        // The null default means each request falls back to an empty parameter map.
        return null;
    }

    /** 返回RefreshLayout */
    public abstract SmartRefreshLayout getRefreshLayout();

    /** 返回Adapter */
    public abstract BaseRecyclerAdapter<T, ?> getAdapter();

    /** 下拉刷新监听回调 */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        Map<String, Object> queryMap = getParamMap();
        if (queryMap == null) {
            queryMap = new HashMap<>();
        }
        // Pull-to-refresh asks the view model for a new first page; the result arrives through the
        // refresh LiveData observed above.
        getViewModel().refresh(queryMap);
    }

    /** 加载更多监听回调 */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        Map<String, Object> queryMap = getParamMap();
        if (queryMap == null) {
            queryMap = new HashMap<>();
        }
        // Load-more asks for the next page; the result arrives through the page LiveData and is
        // appended.
        getViewModel().loadMore(queryMap);
    }

}
