/*
 * Paged list loading on top of BaseVM: refresh and loadMore put page and pageSize into the request
 * map and call exeLoadData, and the subclass feeds the answer back through setResultData,
 * setNoLoadMoreData or setPageDataByDb. Page one goes to the refresh stream and later pages go to
 * the page stream. A separate state stream reports start, success, failure, finish and end of
 * data. currPage is the shared state: loadMore advances it before the request, and a failure steps
 * it back.
 */
package com.wb.em.base.vm;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.entity.LoadMoreState;
import com.wb.em.http.result.HttpResult;
import com.wb.em.http.result.LoadMoreEntity;

import java.util.List;
import java.util.Map;

/**
 * description: BasePageVM 分页加载数据
 */
public abstract class BasePageVM<T> extends BaseVM {

    private final MediatorLiveData<List<T>> refreshLiveData = new MediatorLiveData<>();

    private final MediatorLiveData<List<T>> pageLiveData = new MediatorLiveData<>();

    //用于界面状态的切换，对用户体验的优先
    private final MediatorLiveData<LoadMoreState> loadMoreStateLiveData = new MediatorLiveData<>();

    /**
     * Starts at the largest int so the end-of-data check cannot fire before a server total
     * arrives.
     */
    private int totalSize = Integer.MAX_VALUE;
    private int firstPage = 1;
    private int pageSize = 40;
    private int currPage = 1;

    public MediatorLiveData<List<T>> getRefreshLiveData() {
        return refreshLiveData;
    }

    public MediatorLiveData<List<T>> getPageLiveData() {
        return pageLiveData;
    }

    public MediatorLiveData<LoadMoreState> getLoadMoreStateLiveData() {
        return loadMoreStateLiveData;
    }

    public abstract void exeLoadData(Map<String, Object> reqParams);

    /**
     * 下拉刷新
     */
    public void refresh(Map<String, Object> reqParams) {
        currPage = firstPage;
        reqParams.put("page", currPage);
        reqParams.put("pageSize", pageSize);
        // The map is filled in place, so the caller's other keys reach exeLoadData alongside page
        // and pageSize.
        exeLoadData(reqParams);
    }

    public void firstLoadData(Map<String, Object> reqParams) {
        // postValue lets the start state be queued from any thread, while the result methods below
        // use setValue and so expect the main thread.
        loadMoreStateLiveData.postValue(LoadMoreState.STATE_LOAD_START);
        refresh(reqParams);
    }

    /**
     * 上拉加载更多
     */
    public void loadMore(Map<String, Object> reqParams) {
        currPage++;
        reqParams.put("page", currPage);
        reqParams.put("pageSize", getPageSize());
        exeLoadData(reqParams);
    }

    @Override
    public void setError(Throwable t) {
        super.setError(t);
        // A failed page is asked for again by the next load more.
        if (currPage > firstPage) currPage--;
        loadMoreStateLiveData.setValue(LoadMoreState.STATE_LOAD_FAIL);
    }

    protected void setResultData(HttpResult<LoadMoreEntity<T>> result) {
        if (result.isRequestSuccess()) {
            loadMoreStateLiveData.setValue(LoadMoreState.STATE_LOAD_SUCCESS);
            totalSize = result.getData().getTotal();
            if (currPage == firstPage) {
                setRefreshData(result.getData().getData());
            } else {
                setPageData(result.getData().getData());
            }
            // End of data is judged from the total: with pageSize 40 and a total of 85, page 2
            // gives 80 so more is possible, while page 3 gives 120 and marks no more.
            if (currPage * getPageSize() >= totalSize) {
                loadMoreStateLiveData.setValue(LoadMoreState.STATE_NO_MORE_DATA);
            }
        } else {
            showToastMsg(result.getMessage());
            if (currPage > firstPage) currPage--;
            loadMoreStateLiveData.setValue(LoadMoreState.STATE_LOAD_FAIL);
        }

    }

    protected void setNoLoadMoreData(List<T> list) {
        loadMoreStateLiveData.setValue(LoadMoreState.STATE_LOAD_SUCCESS);
        setRefreshData(list);
        loadMoreStateLiveData.setValue(LoadMoreState.STATE_NO_MORE_DATA);
    }

    private void setRefreshData(List<T> list) {
        // Refresh finish is emitted whether or not rows came back; an empty or null list then adds
        // the no-data state instead of a value.
        loadMoreStateLiveData.setValue(LoadMoreState.STATE_REFRESH_FINISH);
        if (list != null && list.size() > 0) {
            refreshLiveData.postValue(list);
        } else {
            loadMoreStateLiveData.setValue(LoadMoreState.STATE_NO_DATA);
        }
    }

    private void setPageData(List<T> list) {
        loadMoreStateLiveData.setValue(LoadMoreState.STATE_PAGE_LOAD_FINISH);
        if (list != null && list.size() > 0) {
            // An empty later page ends paging without posting anything to the page stream.
            pageLiveData.postValue(list);
        } else {
            loadMoreStateLiveData.setValue(LoadMoreState.STATE_NO_MORE_DATA);
        }
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * A local list goes to the refresh or page stream depending on currPage. A list shorter than
     * the page size, empty or null marks no more data.
     */
    public void setPageDataByDb(List<T> list) {
        if (list != null && list.size() > 0) {
            if (currPage == firstPage) {
                refreshLiveData.postValue(list);
            } else {
                pageLiveData.postValue(list);
            }
            if (list.size() < getPageSize()) {
                // A short local page means the source is exhausted: with pageSize 40, 25 rows end
                // paging, while 40 rows leave it open.
                loadMoreStateLiveData.setValue(LoadMoreState.STATE_NO_MORE_DATA);
            } else {
                loadMoreStateLiveData.setValue(LoadMoreState.STATE_REFRESH_FINISH);
            }
        } else {
            loadMoreStateLiveData.setValue(LoadMoreState.STATE_NO_MORE_DATA);
        }

    }
}
