/*
 * Splash screen that waits one second, then opens MainActivity when a login token is stored or
 * LoginActivity when none is, and closes itself. It also overrides getResources so that the font
 * scale follows the stored text size setting.
 */
package com.fentavex.carsalplatform;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;

import com.fentavex.carsalplatform.common.MySharedPreferences;

public class Guide_Page extends AppCompatActivity {
    private static final int SWITCH_MAINACTIVITY = 1000;
    private static final int SWITCH_LOGINACTIVITY = 1001;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty stored token means nobody is logged in.
        if (MySharedPreferences.getInitInfo().getStringData("token").equals("")){
            mHandler.sendEmptyMessageDelayed(SWITCH_LOGINACTIVITY,1000);
        }else {
            mHandler.sendEmptyMessageDelayed(SWITCH_MAINACTIVITY,1000);
        }
    }
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // No saved size means the default scale of 1. Otherwise the stored string is parsed; for
        // example, "1.2" makes text 20% larger. The value must parse as a float, or parseFloat
        // throws.
        if (MySharedPreferences.getInitInfo().getStringData("textSize").equals("")){
            config.fontScale = 1;
        }else {
            config.fontScale = Float.parseFloat(MySharedPreferences.getInitInfo().getStringData("textSize"));
        }
        // Applied on every getResources call, so a changed setting takes effect the next time
        // resources are fetched.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }
    @SuppressLint("HandlerLeak")
    public final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Intent mIntent;
            switch (msg.what) {
                case SWITCH_MAINACTIVITY:
                    mIntent = new Intent();
                    mIntent.setClass(Guide_Page.this, MainActivity.class);
                    Guide_Page.this.startActivity(mIntent);
                    // Finishing removes the splash from the back stack, so Back does not return to
                    // it.
                    Guide_Page.this.finish();
                    break;
                case SWITCH_LOGINACTIVITY:
                    mIntent = new Intent();
                    mIntent.setClass(Guide_Page.this, LoginActivity.class);
                    Guide_Page.this.startActivity(mIntent);
                    Guide_Page.this.finish();
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
