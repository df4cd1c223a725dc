package com.fentavex.carsalplatform.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.fentavex.carsalplatform.R;
import com.fentavex.carsalplatform.common.MyDialog;
import com.fentavex.carsalplatform.common.MySharedPreferences;
import com.fentavex.carsalplatform.vo.Good;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

//商铺商品
public class CommodAdp extends BaseAdapter<Good> {
    private Context mContext;
    private int customId;
    private int storeId;
    private Date date;
    private SimpleDateFormat simple;

    @SuppressLint("SimpleDateFormat")
    public CommodAdp(Context context, int customId, int storeId) {
        super(R.layout.commod_layout,context);
        mContext = context;
        this.customId = customId;
        this.storeId=storeId;
        date = new Date();
        simple = new SimpleDateFormat("yyyyMMdd");
    }

    @Override
    public void addData(List<Good> TList) {
        super.addData(TList);
    }

    @Override
    public void convert(BaseViewHolder holder, final Good good) {
        holder.setText(R.id.comCount, String.valueOf(good.getCount()));
        try {
            if (!MySharedPreferences.getInitInfo().getTData(simple.format(date) + String.valueOf(storeId) + "_" + String.valueOf(customId)).equals("")) {
                List<Good> list= (List<Good>) MySharedPreferences.getInitInfo().getTData(simple.format(date) + String.valueOf(storeId) + "_" + String.valueOf(customId));
                for(Good ite:list){
                    if(ite.getGoodsId()==good.getGoodsId()){
                        holder.setText(R.id.comCount, String.valueOf(ite.getCount()));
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
                        good.setCount(Integer.parseInt(content));
                    }
                });
            }
        });
    }
}
