/*
 * Serializable goods item, so it can travel in Intent extras; count is the only field that can
 * change after parsing.
 */
package com.fentavex.carsalplatform.vo;

import java.io.Serializable;

//商品
public class Good implements Serializable {
    private int goodsId;
    private String name;
    /**
     * Price is kept as text, not a number.
     */
    private String price;
    private String unit;
    private int maxCount;
    private int count;

    public int getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
