/*
 * Generic RecyclerView adapter that inflates the same layout for every row and leaves binding to
 * subclasses through convert. addData replaces the held list and triggers a full redraw, and the
 * item count and binding both read that list.
 */
package com.fentavex.carsalplatform.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder>  {
    private List<T> mTList = new ArrayList<>();
    private int layoutId;
    private boolean hasNoData;
    private LayoutInflater inflater;


    public BaseAdapter(int layoutId, Context context) {
        this.layoutId = layoutId;
        inflater=LayoutInflater.from(context);
    }

    /**
     * Replaces rather than appends, so passing an empty list clears every row.
     */
    public void addData(List<T> TList) {
        mTList.clear();
        mTList.addAll(TList);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new BaseViewHolder(inflater.inflate(layoutId, parent,false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, mTList.get(position));
    }

    public abstract void convert(BaseViewHolder holder, T t);

    @Override
    public int getItemCount() {
        return mTList.size();
    }

}
