/*
 * Binds each Good to a commod_layout row that shows its name, price, unit and count. The count is
 * replaced by the one in today's saved order draft for this store and customer, when one exists.
 * Tapping the count opens the edit dialog capped at the good's maximum, and the accepted value
 * goes to both the row and the Good.
 */
package com.fentavex.carsalplatform.adapter;

import android.content.Context;

import com.fentavex.carsalplatform.R;
import com.fentavex.carsalplatform.common.MyDialog;
import com.fentavex.carsalplatform.common.MySharedPreferences;
import com.fentavex.carsalplatform.vo.Good;

import java.util.List;

//商铺商品
public class CommodAdp extends BaseAdapter<Good> {
    private Context mContext;
    private String draftKey;

    public CommodAdp(Context context, int customId, int storeId) {
        super(R.layout.commod_layout,context);
        mContext = context;
        // The key is built once here, so it carries the date on which the adapter was created.
        draftKey = MySharedPreferences.draftKey(storeId, customId);
    }

    @Override
    public void addData(List<Good> TList) {
        super.addData(TList);
    }

    @Override
    public void convert(BaseViewHolder holder, final Good good) {
        holder.setText(R.id.comCount, String.valueOf(good.getCount()));
        try {
            // With nothing stored under the key, getTData decodes to no bytes and
            // ObjectInputStream throws, so the catch keeps the good's own count.
            Object draft = MySharedPreferences.getInitInfo().getTData(draftKey);
            if (!draft.equals("")) {
                List<Good> list= (List<Good>) draft;
                for(Good ite:list){
                    if(ite.getGoodsId()==good.getGoodsId()){
                        holder.setText(R.id.comCount, String.valueOf(ite.getCount()));
                        // Writing the draft count into the Good keeps the object in step with the
                        // row.
                        good.setCount(ite.getCount());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.setText(R.id.comName, good.getName());
        holder.setText(R.id.comPrice, good.getPrice());
        holder.setText(R.id.comUnit, good.getUnit());
        holder.setOnWidgetClick(R.id.comCount, new BaseViewHolder.OnWidgetClick() {
            @Override
            public void setOnClickListener() {
                MyDialog.createEditDialog(mContext,good.getMaxCount(),new MyDialog.setEditOnClick() {
                    @Override
                    public void setClick(String content) {
                        holder.setText(R.id.comCount, content);
                        // The dialog passes only digit strings no larger than maxCount, so this
                        // fits an int; "007" becomes 7.
                        good.setCount(Integer.parseInt(content));
                    }
                });
            }
        });
    }
}
