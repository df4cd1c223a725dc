/*
 * Lists the customers for a store handed in by the caller, as a paged RecyclerView on the generic
 * base list activity. newInstance passes the store, init reads it back to set the title and build
 * the adapter, and the base class drives paging through getNetData and getAdapter.
 */
package com.fentavex.carsalplatform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.fentavex.carsalplatform.adapter.BaseAdapter;
import com.fentavex.carsalplatform.adapter.Customer;
import com.fentavex.carsalplatform.common.MyItemDecoration;
import com.fentavex.carsalplatform.util.BaseObserver;
import com.fentavex.carsalplatform.util.HttpRequest;
import com.fentavex.carsalplatform.vo.Store;

import java.util.List;

public class Shop extends BaseRecycleViewActivity<Store> {
    @BindView(R.id.title)
    TextView titleName;
    private Customer mAdapter;
    private Store store;


    /**
     * The store travels as a Serializable extra under the key store, which init reads back, so
     * both places must keep the same key.
     */
    public static void newInstance(Context mContext, Store result) {
        Intent in = new Intent(mContext, Shop.class);
        in.putExtra("store", result);
        mContext.startActivity(in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void getNetData(BaseObserver<List<Store>> subscriber, int page) {
        // Besides the observer, the page index from the base class is the only argument; the store
        // id is not part of this request.
        HttpRequest.newInstance(this).getCustomer(page, subscriber);
    }


    @Override
    protected void init() {
        // Throws a NullPointerException at getName if the activity was started without the store
        // extra.
        store = (Store) getIntent().getSerializableExtra("store");
        titleName.setText(store.getName());
        mAdapter = new Customer(this, store);
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.addItemDecoration(new MyItemDecoration());
    }

    @Override
    protected BaseAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    public boolean setRecyclerViewField() {
        return false;
    }


}
