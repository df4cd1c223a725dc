/*
 * Abstract base activity for a paged, pull-to-refresh list of Good items whose server responses
 * come wrapped in GoodParent. onCreate binds the views and toolbar and registers with EventBus.
 * initView then attaches the refresh listener, a layout manager and the subclass init. Each
 * refresh or load-more passes getNetData a new observer and page. That observer unwraps the goods
 * list into mList, updates the view and adapter, and copies the submit flag into hasSubmit for
 * subclasses. The shared page and oldPage fields let a failed request restore the previous page.
 */
package com.fentavex.carsalplatform;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavex.carsalplatform.adapter.BaseAdapter;
import com.fentavex.carsalplatform.common.MyRecycleView;
import com.fentavex.carsalplatform.myapplication.MyApplication;
import com.fentavex.carsalplatform.util.ApiException;
import com.fentavex.carsalplatform.util.BaseObserver;
import com.fentavex.carsalplatform.vo.Good;
import com.fentavex.carsalplatform.vo.GoodParent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseRecycleViewTActivity
        extends AppCompatActivity implements MyRecycleView.RefreshLoadMoreListener{
    @BindView(R.id.toolBar) public Toolbar toolbar;
    @BindView(R.id.recycleView)public MyRecycleView<Good> mRecycleView;
    /**
     * Guards initData so the first-loading view is shown only once.
     */
    private boolean isFirstIn = true;
    private int page = 0;
    /**
     * The page value saved by onRefresh so that a failed refresh can go back to it.
     */
    private int oldPage = 0;
    public List<Good>mList = new ArrayList<>();
    /**
     * Taken from the latest successful response, whether refresh or load-more; it stays false
     * until one arrives.
     */
    public boolean hasSubmit;
    @Override
    protected void onCreate(Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false); //去除标题
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    finish();
                }
            }
        });
        mRecycleView.setCanMore(false);
        initView();
    }

    public void initData(){
        if (isFirstIn){
            mRecycleView.firstLoadingView("数据加载中");
            isFirstIn = false;
        }
    }

    private void initView() {
       mRecycleView.setRefreshLoadMoreListener(this);
       // Without a subclass layout manager, the list falls back to a vertical linear layout.
       if (!setRecyclerViewField()){
           LinearLayoutManager layoutManager = new LinearLayoutManager(this);
           mRecycleView.setLayoutManager(layoutManager);
       }
       init();
    }

    private BaseObserver<GoodParent> getObserver() {
        return new BaseObserver<GoodParent>() {
            @Override
            public void onNext(GoodParent goodParent) {
                hasSubmit = goodParent.isHasSubmit();
                // A page of 0 marks a refresh: the goods list from the response becomes mList,
                // replacing the earlier items rather than merging with them.
                if (page == 0){
                    mList = goodParent.getGoods();
                    mRecycleView.setDataRefresh(getString(R.string.has_no_data), mList);
                }else {
                    mList.addAll(goodParent.getGoods());
                    // The view receives only the new page, while the adapter below gets the whole
                    // list.
                    mRecycleView.setDataLoadMore(goodParent.getGoods());
                }
                getAdapter().addData(mList);
            }

            @Override
            public void doError(ApiException ex) {
               if (page == 0){
                   // A refresh that fails on an empty screen shows the error image and message.
                   // With data already shown, it keeps the items and only stops the refresh
                   // indicator.
                   if (mList.isEmpty()){
                       mRecycleView.setDataRefreshErr(R.drawable.ic_failued_img, ex.getMessage());
                   }else {
                       mRecycleView.stopRefresh();
                       page = oldPage;
                   }
               }else {
                   // Example: a load-more from page 2 sets page to 3; if that fails, page drops
                   // back to 2 and the next attempt asks for 3 again.
                   page--;
                   mRecycleView.setLoadMoreCompleted();
               }
            }
        };
    }

    @Override
    public void onRefresh() {
        // Remembers where paging stood before restarting at 0.
        oldPage = page;
        page = 0;
       getNetData(getObserver(), page);
    }

    @Override
    public void onLoadMore() {
        page++;
      getNetData(getObserver(), page);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(String result) {
        if (MyApplication.state){
            recreate();
        }
        MyApplication.state = false;
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is torn down so that EventBus keeps no reference to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public abstract boolean setRecyclerViewField();
    protected abstract void init();
    protected abstract int getLayoutId();
    /**
     * Implementations fetch the page and report to the given observer, which reads page at the
     * time the result arrives.
     */
    protected abstract void getNetData(BaseObserver<GoodParent> subscriber, int page);
    protected abstract BaseAdapter getAdapter();
}
