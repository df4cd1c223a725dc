/*
 * Wraps a goods list and a submit flag; the list is null when the reply omits it.
 */
package com.fentavex.carsalplatform.vo;

import java.util.List;

//商品列表及是否已提交
public class GoodParent {
    private boolean hasSubmit;
    private List<Good> goods;

    public boolean isHasSubmit() {
        return hasSubmit;
    }

    public List<Good> getGoods() {
        return goods;
    }
}
