/*
 * Covers the settings, storage and font-size screens. The storage test registers package sizes
 * with Robolectric's package manager, checks the total shown, and checks that clearing empties the
 * app's shared preferences. The font test moves the seek bar, saves the scale and checks that an
 * open list screen is recreated for it.
 */
package com.fentavex.carsalplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.ImageButton;

import com.fentavex.carsalplatform.common.MySharedPreferences;
import com.fentavex.carsalplatform.myapplication.MyApplication;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SettingsTest extends AppTest {
    @Test
    public void settingOpensStorageAndFontSize() {
        Setting setting = start(Setting.class, null);
        click(setting, R.id.clearCache);
        assertEquals(SpaceActivity.class.getName(), next(setting).getComponent().getClassName());
        click(setting, R.id.fontEdit);
        assertEquals(FontActitivty.class.getName(), next(setting).getComponent().getClassName());
    }

    @Test
    public void storageShowsAppSizeAndClearsAllLocalData() throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        PackageStats stats = new PackageStats(app.getPackageName());
        stats.cacheSize = 4000;
        stats.codeSize = 2000000;
        stats.dataSize = 300000;
        shadowOf(app.getPackageManager()).addPackage(app.getPackageManager().getPackageInfo(app.getPackageName(), 0), stats);
        MySharedPreferences.getInitInfo().saveStringData("token", "t");
        MySharedPreferences.getInitInfo().saveStringData("textSize", "1.2");
        SpaceActivity space = start(SpaceActivity.class, null);
        // The total is 4000 + 2000000 + 300000 = 2304000 bytes, formatted the way Android's
        // Formatter does it.
        await(() -> space.memory.getText().toString().equals(Formatter.formatFileSize(app, 2304000)));
        click(space, R.id.clear);
        // Confirming the dialog must leave MyApplication.sp with no keys at all, token and
        // textSize included.
        ShadowDialog.getLatestDialog().findViewById(R.id.hintOk).performClick();
        assertTrue(MyApplication.sp.getAll().isEmpty());
    }

    @Test
    public void fontSizeIsPreviewedSavedAndActedOnByListScreens() {
        FontActitivty font = start(FontActitivty.class, null);
        assertEquals(5, font.seekBar.getProgress());
        font.seekBar.setProgress(10);
        // Progress 10 previews a scale of 1.5 on the content view before anything is saved.
        assertEquals(1.5f, font.content.getScaleX(), 0.001f);
        // setProgress alone sends no stop-tracking event, so the test fires it through the
        // shadow's listener to trigger the save.
        shadowOf(font.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(font.seekBar);
        assertEquals("1.5", MySharedPreferences.getInitInfo().getStringData("textSize"));
        assertEquals(1.5f, font.getResources().getConfiguration().fontScale, 0.001f);

        ShopSearch list = start(ShopSearch.class, null);
        // The toolbar's navigation button is its first ImageButton.
        find(font.toolbar, ImageButton.class).performClick();
        assertTrue(font.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isDestroyed()); //recreated for the new size
        EventBus.getDefault().removeAllStickyEvents();
        // The saved 1.5 brings a new font screen up at progress 10.
        assertEquals(10, start(FontActitivty.class, null).seekBar.getProgress());
    }
}
