/*
 * Lets the user choose an app-wide font scale with a SeekBar. While dragging, only the sample text
 * view is scaled. When the drag ends, the scale is applied to the resources configuration and
 * saved under "textSize". Leaving by the toolbar arrow or the back key posts a sticky "SIZE" event
 * on EventBus before finishing, so other screens can react.
 */
package com.fentavex.carsalplatform;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavex.carsalplatform.common.MySharedPreferences;
import com.fentavex.carsalplatform.myapplication.MyApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FontActitivty extends AppCompatActivity {
    @BindView(R.id.fontContent) TextView content;
    @BindView(R.id.seekBar) SeekBar seekBar;
    @BindView(R.id.toolBar) Toolbar toolbar;
    @BindView(R.id.title) TextView titleName;
    public static void newInstance(Context context){
        context.startActivity(new Intent(context, FontActitivty.class));
    }
    @Subscribe
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_actitivty);
        ButterKnife.bind(this);
        initView();
    }
    private void initView() {
        titleName.setText(getString(R.string.fontSet));
        setSeekBarProgress();
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Live preview only: this changes the sample view's scale, not the system font
                // settings.
                content.setScaleX(getSize(i));
                content.setScaleY(getSize(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The scale is applied and saved only when the thumb is released, not on every
                // progress step.
                changeTextSize(getSize(seekBar.getProgress()));
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is sticky, so a subscriber that registers after this screen closes
                // still receives "SIZE".
                EventBus.getDefault().postSticky("SIZE");
                finish();
            }
        });
    }

    /**
     * Inverts getSize so the thumb starts at the saved scale, or at the neutral position when
     * nothing is saved.
     */
    private void setSeekBarProgress() {
       if (!MySharedPreferences.getInitInfo().getStringData("textSize").equals("")){
           float size = Float.parseFloat(MySharedPreferences.getInitInfo().getStringData("textSize"));
           // Below 1.0 the low segment applies: 0.9 gives 50*0.9-45 = 0; at or above 1.0, 1.5
           // gives 10*1.5-5 = 10.
           if (size< 1.0){
               seekBar.setProgress((int) (50*size-45));
           }else {
               seekBar.setProgress((int) (10*size-5));
           }
           content.setScaleX(size);
           content.setScaleY(size);
       }else {
           // Progress 5 maps to scale 1.0 in getSize, the unscaled default.
           seekBar.setProgress(5);
           }
       }

    /**
     * The mapping has two linear segments. Progress 0–4 rises from 0.9 in steps of 0.02, and
     * progress 5 and up rises from 1.0 in steps of 0.1, so 10 gives 1.5.
     */
    private float getSize(int progress){
        float size;
        if (progress < 5){
            size = (float) (0.02*progress+0.9);
        }else {
            size = (float) (0.1*progress+0.5);
        }
        return size;
    }
    private void changeTextSize(float targetScale){

        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = targetScale;

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm); //获取当前配置下的屏幕显示属性
        // scaledDensity is the factor that sp text sizes use, so it must become density times the
        // new fontScale for text to change.
        dm.scaledDensity = configuration.fontScale * dm.density;

        getBaseContext().getResources().updateConfiguration(configuration, dm);
        // Saved as a string; setSeekBarProgress parses it back the next time this screen opens.
        MySharedPreferences.getInitInfo().saveStringData("textSize", String.valueOf(targetScale));
        MyApplication.state = true;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key posts the same event as the toolbar arrow, then still passes through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().postSticky("SIZE");
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
