/*
 * Home screen after login: it shows the user's name and phone from a server request, opens search,
 * password change or settings on taps, and when relaunched with closeType 1 clears the saved token
 * and returns to the login screen.
 */
package com.fentavex.carsalplatform;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentavex.carsalplatform.common.MySharedPreferences;
import com.fentavex.carsalplatform.util.ApiException;
import com.fentavex.carsalplatform.util.BaseObserver;
import com.fentavex.carsalplatform.util.HttpRequest;
import com.fentavex.carsalplatform.vo.UserInfo;

public class MainActivity extends AppCompatActivity {
    @BindView(R.id.userInfo) TextView userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Binding comes before the request because both callbacks write to userInfo.
        HttpRequest.newInstance(this).getUserInfo(new BaseObserver<UserInfo>() {
            @Override
            public void onNext(UserInfo info) {
                // Example: name "A" and phone "123" show as "A  123".
                userInfo.setText(info.getName() + "  " + info.getPhone());
            }

            @Override
            protected void doError(ApiException ex) {
                userInfo.setText(ex.getMessage());
            }
        });
    }

    //设置页退出登录 closeType 1
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra reads as 0, so only an explicit closeType of 1 logs out; other intents
        // do nothing beyond the super call.
        if (intent.getIntExtra("closeType", 0) == 1) {
            MySharedPreferences.getInitInfo().clearKey("token");
            startActivity(new Intent(this, LoginActivity.class));
            // Finishing after starting login removes this screen, so back does not return to it.
            finish();
        }
    }

    @OnClick({R.id.shopSearch, R.id.upPassWord, R.id.setting})
    public void onClick(View v) {
        // Dispatch works because the binding passes the tapped view, whose id picks the case.
        switch (v.getId()) {
            case R.id.shopSearch:
                startActivity(new Intent(this, ShopSearch.class));
                break;
            case R.id.upPassWord:
                UpPassWord.newInstance(this);
                break;
            case R.id.setting:
                Setting.newInstance(this);
                break;
        }
    }
}
