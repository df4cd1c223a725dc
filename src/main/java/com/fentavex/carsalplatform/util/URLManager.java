/*
 * Holds the server base address and the relative endpoint paths used with it for each request.
 */
package com.fentavex.carsalplatform.util;

class URLManager {
    static final String IP ="http://203.0.113.10/app/";

    static final String LOGIN = "login";
    static final String USERINFO = "userInfo";
    static final String STORE = "store";
    static final String CUSTOMER = "customer";
    static final String GOODS = "goods";
    static final String PASSWORD = "password";
    static final String SAVE = "order/save";
}
