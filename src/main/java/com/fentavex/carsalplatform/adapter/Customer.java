/*
 * Lists the stores given to it as clickable names. A tap opens EditCommodity with the store passed
 * to the constructor together with the tapped row's Store, which is treated as the customer.
 */
package com.fentavex.carsalplatform.adapter;

import android.content.Context;

import com.fentavex.carsalplatform.EditCommodity;
import com.fentavex.carsalplatform.R;
import com.fentavex.carsalplatform.vo.Store;

import java.util.List;

//业务员分配商铺adp
public class Customer extends BaseAdapter<Store> {
    private Context mContext;
    /**
     * The same store goes to every row's click, whichever row is tapped.
     */
    private Store store;

    public Customer(Context context, Store store) {
        super(R.layout.shops_item, context);
        mContext = context;
        this.store = store;
    }

    @Override
    public void addData(List<Store> TList) {
        super.addData(TList);
    }

    @Override
    public void convert(BaseViewHolder holder, final Store customer) {
        holder.setText(R.id.shopName, customer.getName());
        holder.setOnWidgetClick(R.id.shopName, new BaseViewHolder.OnWidgetClick() {
            @Override
            public void setOnClickListener() {
                EditCommodity.newInstance(mContext, store, customer);
            }
        });
    }
}
