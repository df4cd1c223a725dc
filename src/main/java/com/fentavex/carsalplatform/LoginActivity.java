/*
 * Login screen: the submit button opens a MyDialog and sends the typed user name and password
 * through HttpRequest. On success, the token is stored under "token", the key Guide_Page checks at
 * launch, and MainActivity is started. On failure, the dialog shows the error message.
 */
package com.fentavex.carsalplatform;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentavex.carsalplatform.common.MyDialog;
import com.fentavex.carsalplatform.common.MySharedPreferences;
import com.fentavex.carsalplatform.util.ApiException;
import com.fentavex.carsalplatform.util.BaseObserver;
import com.fentavex.carsalplatform.util.HttpRequest;
import com.fentavex.carsalplatform.vo.Token;

public class LoginActivity extends AppCompatActivity {
    @BindView(R.id.userName) EditText userName;
    @BindView(R.id.password) EditText passWord;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

    }
    private void getData(){
        MyDialog.createAllDialog(LoginActivity.this);
        HttpRequest.newInstance(this).login(userName.getText().toString(), passWord.getText().toString(), new BaseObserver<Token>() {
            @Override
            public void onNext(Token token) {
               // Saving the token before navigating means the next launch goes straight to
               // MainActivity.
               MySharedPreferences.getInitInfo().saveStringData("token",token.getToken());
               startActivity(new Intent(LoginActivity.this,MainActivity.class));
               MyDialog.setAllDialogType(1, LoginActivity.this,null);
            }

            @Override
            public void doError(ApiException ex) {
              // Dialog type 2 with the exception message, the same form EditCommodity uses for its
              // notice.
              MyDialog.setAllDialogType(2, null,ex.getMessage());
            }
        });
    }
    @OnClick(R.id.submit) public void onClick() { getData();
    }

}
