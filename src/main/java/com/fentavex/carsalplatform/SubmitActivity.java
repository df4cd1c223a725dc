/*
 * Confirmation screen for goods entered for a customer at a store: it totals them, shows a
 * summary, and on submit sends them to the server. It is opened for result, reads its three extras
 * before initView uses them, and on a successful save clears that store and customer's draft and
 * returns RESULT_OK.
 */
package com.fentavex.carsalplatform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentavex.carsalplatform.common.MyDialog;
import com.fentavex.carsalplatform.common.MySharedPreferences;
import com.fentavex.carsalplatform.util.ApiException;
import com.fentavex.carsalplatform.util.BaseObserver;
import com.fentavex.carsalplatform.util.HttpRequest;
import com.fentavex.carsalplatform.vo.Empty;
import com.fentavex.carsalplatform.vo.Good;
import com.fentavex.carsalplatform.vo.Store;

import java.io.Serializable;
import java.util.List;

public class SubmitActivity extends BaseEmpActivity {
    @BindView(R.id.storeContent)
    TextView storeContent;
    @BindView(R.id.goodContent)
    TextView goodContent;
    private Store store;
    private Store custom;
    private List<Good> list;

    /**
     * The context must be an Activity, since it is cast to start for result with request code 0.
     * The list must itself be Serializable, because it is cast rather than copied.
     */
    public static void newInstance(Context context, Store store, Store custom, List<Good> list){
        Intent in = new Intent(context, SubmitActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("store", store);
        bundle.putSerializable("custom", custom);
        bundle.putSerializable("list", (Serializable) list);
        in.putExtras(bundle);
        ((Activity) context).startActivityForResult(in, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        store = (Store) getIntent().getSerializableExtra("store");
        custom = (Store) getIntent().getSerializableExtra("custom");
        list = (List<Good>) getIntent().getExtras().getSerializable("list");
        initView();
    }

    private void initView() {
        // Sums count times price for each good, parsing price as a float; e.g. counts 3 and 1 at
        // prices "1.5" and "2" give 6.5. An empty list gives 0, and a non-numeric price throws
        // NumberFormatException.
        float money = 0;
        for (Good good : list) {
            money += good.getCount()* Float.valueOf(good.getPrice());
        }
        storeContent.setText(store.getName() + "网点总共有" + list.size() + "个商品");
        goodContent.setText(custom.getName() + "单子共录入" + list.size() + "个商品，价格为" + money);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit;
    }

    @Override
    public String setTitle() {
        return getString(R.string.successfully);
    }

    @OnClick(R.id.submit)
    public void onClick() {
        MyDialog.createAllDialog(this);
        // The dialog is shown first as a waiting state, then switched by the outcome: type 2 with
        // the error message, or type 1 on success.
        HttpRequest.newInstance(this).saveCount(store.getId(), custom.getId(), list, new BaseObserver<Empty>() {
            @Override
            protected void doError(ApiException ex) {
                MyDialog.setAllDialogType(2, null, ex.getMessage());
            }

            @Override
            public void onNext(Empty o) {
                // Only the draft keyed by this store and customer id pair is removed, and the
                // result is set before the activity is handed to the dialog.
                MySharedPreferences.getInitInfo().clearKey(MySharedPreferences.draftKey(store.getId(), custom.getId()));
                setResult(RESULT_OK);
                MyDialog.setAllDialogType(1, SubmitActivity.this, null);
            }
        });
    }
}
