/*
 * Serializable id and name pair, so instances can be passed between screens in extras.
 */
package com.fentavex.carsalplatform.vo;

import java.io.Serializable;

//门店，客户也用此类
public class Store implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
