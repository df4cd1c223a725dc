/*
 * Lets the user filter a list of stores by name as they type and shows the matches in a
 * RecyclerView. The full list arrives as the "stores" intent extra in onCreate. Each non-empty
 * edit clears the shared result list, refills it through initIndex and hands it to the adapter.
 * Clearing the field hides the list instead.
 */
package com.fentavex.carsalplatform;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavex.carsalplatform.adapter.ShopsAdp;
import com.fentavex.carsalplatform.common.MyItemDecoration;
import com.fentavex.carsalplatform.vo.Store;

import java.util.ArrayList;
import java.util.List;

public class EditSearch extends AppCompatActivity {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recycleView) RecyclerView mRylView;
    @BindView(R.id.search) EditText search;
    /**
     * Full unfiltered list from the intent; mStores holds the current matches and is the list
     * given to the adapter.
     */
    private List<Store> stores;
    private List<Store> mStores = new ArrayList<>();
    private ShopsAdp mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_search);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false); //去除标题
        // Unchecked cast: the caller must put a List of Store under "stores", because initIndex
        // iterates this field on every keystroke.
        stores = (List<Store>)this.getIntent().getSerializableExtra("stores");
        LinearLayoutManager layoutManager = new LinearLayoutManager(EditSearch.this);
        mRylView.setLayoutManager(layoutManager);
        mAdapter = new ShopsAdp(EditSearch.this);
        // The adapter starts with the empty result list, so no rows appear until the user types.
        mAdapter.addData(mStores);
        mRylView.setAdapter(mAdapter);
        mRylView.addItemDecoration(new MyItemDecoration());
        initView();
    }
    @SuppressLint("NewApi")
    private void initView() {
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0 && charSequence !=null){
                    // Clearing first stops matches from earlier keystrokes from piling up with the
                    // new ones.
                    mStores.clear();
                    initIndex(charSequence.toString());
                    mRylView.setVisibility(View.VISIBLE);
                }else {
                    mRylView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAfterTransition only exists from API 21, which is why initView suppresses
                // the NewApi lint; older devices use a plain finish.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * The match is a case-sensitive substring test, so "Auto" matches "City Auto" but not "city
     * auto".
     */
    private void initIndex(String content){
       for (Store store: stores){
           if (store.getName().contains(content)){
               mStores.add(store);
           }
       }
       mAdapter.addData(mStores);
    }
}
