/*
 * Holds a shared static setting that any class can read or change.
 */
package com.fentavex.carsalplatform.common;

public class Constant {
    //调查提交字体大小标识
    public static int FONT_SIZE = 1;
}
