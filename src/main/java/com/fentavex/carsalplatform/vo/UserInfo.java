/*
 * Name and phone, shown together in MainActivity's userInfo text.
 */
package com.fentavex.carsalplatform.vo;

//业务员信息
public class UserInfo {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
