/*
 * Settings screen whose layout and title come from the base activity hooks. Each handled tap
 * starts another screen: clear cache opens the storage screen, font edit opens the font screen,
 * and exit starts the main activity with a closeType extra of 1.
 */
package com.fentavex.carsalplatform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

public class Setting extends BaseEmpActivity {

    public static void newInstance(Context context) {
        Intent in = new Intent(context, Setting.class);
        context.startActivity(in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public String setTitle() {
        return getString(R.string.setting);
    }

    @OnClick({R.id.clearCache, R.id.exit, R.id.fontEdit, R.id.version})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clearCache:
                SpaceActivity.newInstance(this);
                break;
            case R.id.exit:
                // Exit does not finish this screen itself; it hands off to MainActivity with
                // closeType set to 1.
                Intent in = new Intent(this, MainActivity.class);
                in.putExtra("closeType", 1);
                startActivity(in);
                break;
            case R.id.fontEdit:
                FontActitivty.newInstance(this);
                break;
        }
    }
}
