/*
 * Holds one RecyclerView row; each helper looks up a child of the row by id on every call, then
 * sets its text or runs a no-argument callback when it is tapped.
 */
package com.fentavex.carsalplatform.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The id must name a TextView in this row, else the cast or the null lookup throws.
     */
    public void setText(int id, String text) {
        ((TextView) itemView.findViewById(id)).setText(text);
    }

    public void setOnWidgetClick(int id, final OnWidgetClick listener) {
        itemView.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.setOnClickListener();
            }
        });
    }

    public interface OnWidgetClick {
        void setOnClickListener();
    }
}
