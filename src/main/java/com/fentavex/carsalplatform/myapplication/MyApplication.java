/*
 * Application that opens the private carsalplatform preferences once at start and exposes them,
 * along with a flag, through static fields.
 */
package com.fentavex.carsalplatform.myapplication;

import android.app.Application;
import android.content.SharedPreferences;

public class MyApplication extends Application {
    public static SharedPreferences sp;
    //字体大小已改，列表页收到 "SIZE" 后重建
    public static boolean state;

    @Override
    public void onCreate() {
        super.onCreate();
        sp = getSharedPreferences("carsalplatform", MODE_PRIVATE);
    }
}
