/*
 * Shows stores in a paged list whose loading is driven by BaseRecycleViewActivity. The base class
 * calls getNetData with a page number and its own observer, and init builds the ShopsAdp adapter
 * that the base class then reaches through getAdapter. Tapping the search view hands the loaded
 * store list to EditSearch with a shared-element transition.
 */
package com.fentavex.carsalplatform;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentavex.carsalplatform.adapter.BaseAdapter;
import com.fentavex.carsalplatform.adapter.ShopsAdp;
import com.fentavex.carsalplatform.common.MyItemDecoration;
import com.fentavex.carsalplatform.util.BaseObserver;
import com.fentavex.carsalplatform.util.HttpRequest;
import com.fentavex.carsalplatform.vo.Store;

import java.io.Serializable;
import java.util.List;

public class ShopSearch extends BaseRecycleViewActivity<Store> {

    @BindView(R.id.title)
    TextView titleName;
    @BindView(R.id.search)
    TextView search;
    private ShopsAdp mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleName.setText(getString(R.string.orderList));
    }

    @Override
    protected void getNetData(BaseObserver<List<Store>> subscriber, int page) {
        // One request per page; the results reach the base class through the subscriber it passed
        // in.
        HttpRequest.newInstance(this).getStore(page, subscriber);
    }

    @Override
    protected void init() {
        initData();
        // getAdapter returns this field, so it stays null until init has run.
        mAdapter = new ShopsAdp(this);
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.addItemDecoration(new MyItemDecoration());
    }

    @Override
    protected BaseAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_search;
    }

    @Override
    public boolean setRecyclerViewField() {
        return false;
    }

    @OnClick(R.id.search)
    public void onClick() {
        Intent in = new Intent(this, EditSearch.class) ;
        in.putExtra("stores", (Serializable) mList);
        // The transition name "sharedView" must match the one on the receiving view in EditSearch
        // for the animation to pair the two views.
        startActivity(in, ActivityOptionsCompat.makeSceneTransitionAnimation(this, search, "sharedView").toBundle()) ;
    }
}
