/*
 * Stacks a RecyclerView and a centered status TextView in one FrameLayout inside a pull-to-refresh
 * layout, and reports refresh and load-more requests to one RefreshLoadMoreListener. The listener
 * must be set before firstLoadingView, a pull or a scroll, because those call it directly. Each
 * refresh result goes to setDataRefresh or setDataRefreshErr, which stop the spinner and show or
 * hide the status text. A load-more request is sent once per scroll to the bottom and stays
 * blocked until setDataLoadMore or setLoadMoreCompleted clears loadingMore.
 */
package com.fentavex.carsalplatform.common;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

//下拉刷新列表，带加载中、无数据、加载失败三种状态
public class MyRecycleView<T> extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView recyclerView;
    private TextView stateView;
    private RefreshLoadMoreListener listener;
    /**
     * False until setCanMore(true), so by default scrolling never requests more rows.
     */
    private boolean canMore;
    /**
     * True from the moment onLoadMore fires until the caller reports back, which keeps repeated
     * scroll events from sending duplicate requests.
     */
    private boolean loadingMore;

    public MyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout content = new FrameLayout(context);
        recyclerView = new RecyclerView(context);
        stateView = new TextView(context);
        stateView.setGravity(Gravity.CENTER);
        content.addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The status view is added after the list, so it draws on top and covers the list whenever
        // it is visible.
        content.addView(stateView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(content);
        setOnRefreshListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // The request fires only on a downward scroll that can go no further. For example,
                // a fling past the last row sends one onLoadMore, because loadingMore is set
                // before any later scroll event.
                if (canMore && !loadingMore && dy > 0 && !view.canScrollVertically(1)) {
                    loadingMore = true;
                    listener.onLoadMore();
                }
            }
        });
    }

    @Override
    public boolean canChildScrollUp() {
        // The refresh layout's own child is the FrameLayout, not the list. Asking the inner
        // RecyclerView means a downward drag scrolls the list back up first, and starts a refresh
        // only at the top.
        return recyclerView.canScrollVertically(-1);
    }

    public void setRefreshLoadMoreListener(RefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setCanMore(boolean canMore) {
        this.canMore = canMore;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    //首次进入：显示加载中并开始刷新
    public void firstLoadingView(String text) {
        showState(text, 0);
        // setRefreshing(true) only shows the spinner and does not notify the refresh listener, so
        // the listener is called by hand.
        setRefreshing(true);
        listener.onRefresh();
    }

    @Override
    public void onRefresh() {
        listener.onRefresh();
    }

    public void setDataRefresh(String noData, List<T> list) {
        setRefreshing(false);
        // An empty list shows the no-data text. A non-empty one hides the status view so the list
        // shows through.
        if (list.isEmpty()) {
            showState(noData, 0);
        } else {
            stateView.setVisibility(View.GONE);
        }
    }

    public void setDataRefreshErr(int imgId, String msg) {
        setRefreshing(false);
        showState(msg, imgId);
    }

    public void stopRefresh() {
        setRefreshing(false);
    }

    public void setDataLoadMore(List<T> list) {
        // Clearing the flag is all this does, and it lets the next scroll to the bottom ask for
        // another page.
        loadingMore = false;
    }

    public void setLoadMoreCompleted() {
        loadingMore = false;
    }

    private void showState(String text, int imgId) {
        stateView.setText(text);
        // The image sits above the text; an id of 0 shows no image.
        stateView.setCompoundDrawablesWithIntrinsicBounds(0, imgId, 0, 0);
        stateView.setVisibility(View.VISIBLE);
    }

    public interface RefreshLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }
}
