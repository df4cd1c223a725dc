/*
 * Lists stores by name, and a tap on a name opens the Shop screen for that store.
 */
package com.fentavex.carsalplatform.adapter;

import android.content.Context;

import com.fentavex.carsalplatform.R;
import com.fentavex.carsalplatform.Shop;
import com.fentavex.carsalplatform.vo.Store;

import java.util.List;

//业务员商铺adp
public class ShopsAdp extends BaseAdapter<Store> {
    private Context mContext;

    public ShopsAdp(Context context) {
        super(R.layout.shops_item, context);
        mContext = context;
    }

    @Override
    public void addData(List<Store> TList) {
        super.addData(TList);
    }

    @Override
    public void convert(BaseViewHolder holder, final Store result) {
        holder.setText(R.id.shopName, result.getName());
        holder.setOnWidgetClick(R.id.shopName, new BaseViewHolder.OnWidgetClick() {
            @Override
            public void setOnClickListener() {
                // The final parameter lets the click listener hand the row's own Store to the
                // screen.
                Shop.newInstance(mContext, result);
            }
        });
    }
}
