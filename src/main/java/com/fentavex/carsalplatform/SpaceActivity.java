/*
 * Shows how much storage the app uses and lets the user wipe the app's shared preferences. On
 * create it calls the hidden PackageManager.getPackageSizeInfo through reflection. The stats come
 * back asynchronously in a binder callback, which posts the formatted total to the UI thread.
 * Confirming the clear dialog empties the preferences and runs the same measurement again to
 * refresh the figure.
 */
package com.fentavex.carsalplatform;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.format.Formatter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentavex.carsalplatform.common.MyDialog;
import com.fentavex.carsalplatform.common.MySharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SpaceActivity extends BaseEmpActivity {

    @BindView(R.id.memorySize)
    TextView memory;

    public static void newInstance(Context context) {
        Intent in = new Intent(context, SpaceActivity.class);
        context.startActivity(in);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // Any reflection failure, such as the method being absent on the running platform, is
        // printed and swallowed, so the size text keeps its layout default.
        try {
            getPkgSize();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_space;
    }

    @Override
    public String setTitle() {
        return getString(R.string.clear_cache);
    }

    private void getPkgSize() throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Method getPackageSizeInfo = PackageManager.class.getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
        // The observer is called off the main thread, so the view update below has to go through
        // runOnUiThread.
        getPackageSizeInfo.invoke(getPackageManager(), getPackageName(), new IPackageStatsObserver.Stub() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onGetStatsCompleted(PackageStats pStats, boolean succeeded)
                    throws RemoteException {
                // On failure the text is left as it was rather than showing a partial figure.
                if (!succeeded) {
                    return;
                }
                final long size = pStats.cacheSize + pStats.codeSize + pStats.dataSize;   //实际里面只需要一个字节数 然后再进行转换就可以了
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // formatFileSize turns the raw byte count into a short size string with a
                        // unit.
                        memory.setText(Formatter.formatFileSize(SpaceActivity.this, size));
                    }
                });
            }
        });
    }

    @OnClick(R.id.clear)
    public void onClick() {
        MyDialog.createModelDialog(this, "请谨慎处理缓存，一旦删除可能部分数据会丢失，且缓存很小", new MyDialog.setEditOnClick() {
            @Override
            public void setClick(String content) {
                // The entered content argument is ignored; after clearing, the size is measured
                // again to show the new total.
                MySharedPreferences.getInitInfo().clearAll();
                initView();
            }
        });

    }
}
