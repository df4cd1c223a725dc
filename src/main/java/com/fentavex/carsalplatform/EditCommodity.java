/*
 * Screen listing the goods for one store and one custom, both passed in as Store extras. The base
 * onCreate calls init, which reads the extras, sets the title and attaches a CommodAdp. getNetData
 * then pages goods by both ids. The submit button either warns that this pair was already
 * submitted or, after confirmation, saves the current list as a draft and opens SubmitActivity
 * with it.
 */
package com.fentavex.carsalplatform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentavex.carsalplatform.adapter.BaseAdapter;
import com.fentavex.carsalplatform.adapter.CommodAdp;
import com.fentavex.carsalplatform.common.MyDialog;
import com.fentavex.carsalplatform.common.MyItemDecoration;
import com.fentavex.carsalplatform.common.MySharedPreferences;
import com.fentavex.carsalplatform.util.BaseObserver;
import com.fentavex.carsalplatform.util.HttpRequest;
import com.fentavex.carsalplatform.vo.GoodParent;
import com.fentavex.carsalplatform.vo.Store;


public class EditCommodity extends BaseRecycleViewTActivity{
    @BindView(R.id.title) TextView titleName;
    private Store store;
    private Store custom;
    private CommodAdp mAdapter;
    /**
     * init reads these two extras back by the same keys, so callers must always supply both.
     */
    public static void newInstance(Context context, Store store, Store custom){
            Intent intent = new Intent(context, EditCommodity.class);
            intent.putExtra("custom", custom);
            intent.putExtra("store", store);
            context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has already called init, so the extras and adapter exist
        // before the first-loading view appears.
        initData();
    }
    @Override
    protected void getNetData(BaseObserver<GoodParent> subscriber, int page) {
        HttpRequest.newInstance(this).getGoods(page, store.getId(),custom.getId(), subscriber);
    }
    @Override
    protected void init() {
        // Called from the base onCreate. Both custom and store must be present in the intent, or
        // the lines below fail on null.
        custom = (Store) getIntent().getSerializableExtra("custom");
        store = (Store) getIntent().getSerializableExtra("store");
        titleName.setText(custom.getName());
        mAdapter = new CommodAdp(this,custom.getId(),store.getId());
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.addItemDecoration(new MyItemDecoration());
    }

    //订单提交后关闭
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any child activity returning RESULT_OK closes this
        // screen.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_commodity;
    }

    @Override
    public boolean setRecyclerViewField() {
        // Returning false makes the base class install a vertical LinearLayoutManager.
        return false;
    }

    @Override
    protected BaseAdapter getAdapter() {
        return mAdapter;
    }

    @OnClick(R.id.button) public void onClick() {
        // hasSubmit comes from the most recent goods response.
        if (hasSubmit){
            MyDialog.createAllDialog(EditCommodity.this);
            MyDialog.setAllDialogType(2, null, "你已提交过此纪录");
        } else {
            MyDialog.createModelDialog(this, this.getString(R.string.warningContent), new MyDialog.setEditOnClick() {
                @Override
                public void setClick(String content) {
                    // The draft key is built from the store and custom ids, so each pair keeps its
                    // own saved list. The list is saved before SubmitActivity opens.
                    MySharedPreferences.getInitInfo().saveTData(MySharedPreferences.draftKey(store.getId(), custom.getId()), mList);
                    SubmitActivity.newInstance(EditCommodity.this, store,
                            custom, mList);
                }
            });
        }
    }
}
