/*
 * Base for toolbar screens: a subclass supplies the layout id and title text, and onCreate
 * inflates that layout, binds views, uses the toolbar as action bar and shows the title in its own
 * text view.
 */
package com.fentavex.carsalplatform;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

//带标题栏的普通页面
public abstract class BaseEmpActivity extends AppCompatActivity {
    @BindView(R.id.toolBar) public Toolbar toolbar;
    @BindView(R.id.title) public TextView titleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Must come before getSupportActionBar, which returns null until a toolbar is set.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false); //去除标题
        titleName.setText(setTitle());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public abstract int getLayoutId();

    public abstract String setTitle();
}
