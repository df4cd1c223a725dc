/*
 * Screen for changing the account password, started through newInstance. When the button is
 * tapped, a dialog opens and the old and new passwords are sent through HttpRequest exactly as
 * typed. On failure the observer moves that same dialog to type 2 with the error message, and on
 * success to type 1 with this activity.
 */
package com.fentavex.carsalplatform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentavex.carsalplatform.common.MyDialog;
import com.fentavex.carsalplatform.util.ApiException;
import com.fentavex.carsalplatform.util.BaseObserver;
import com.fentavex.carsalplatform.util.HttpRequest;
import com.fentavex.carsalplatform.vo.Empty;

public class UpPassWord extends BaseEmpActivity {

    @BindView(R.id.password)
    EditText passWord;
    @BindView(R.id.newpassword)
    EditText newPassWord;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, UpPassWord.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_up_pass_word;
    }

    @Override
    public String setTitle() {
        return getString(R.string.amendpassword);
    }

    @OnClick(R.id.button)
    public void onClick() {
        // The dialog is created before the request so both callbacks have one to update.
        MyDialog.createAllDialog(this);
        HttpRequest.newInstance(this).setPassWord(passWord.getText().toString(), newPassWord.getText().toString(), new BaseObserver<Empty>() {
            @Override
            public void doError(ApiException ex) {
                MyDialog.setAllDialogType(2, null, ex.getMessage());
            }

            @Override
            public void onNext(Empty o) {
                // The Empty result carries no data; only its arrival counts as success.
                MyDialog.setAllDialogType(1, UpPassWord.this, null);
            }
        });
    }
}
