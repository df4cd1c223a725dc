/*
 * Drives login, the main screen, the password change and logout through real activities under
 * Robolectric, with the app calling the local StubServer that AppTest sets up. Each test uses
 * await to run the main looper until the server's answer has been handled. It then uses
 * aSecondLater to let the delayed dialogs and screen switches finish before checking isFinishing.
 */
package com.fentavex.carsalplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.fentavex.carsalplatform.common.MySharedPreferences;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class AccountTest extends AppTest {
    @Test
    public void rightPasswordSavesTokenAndOpensMain() {
        // signIn returns only after a token is saved. The login screen must then open
        // MainActivity, and it finishes only once the delay has passed.
        LoginActivity login = signIn("zhangsan", "123456");
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        aSecondLater();
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity login = logIn("zhangsan", "wrong");
        // The dialog shows the failure message from the server's answer, and no token is saved.
        await(() -> dialogText(R.id.wrong).equals("用户名或密码错误"));
        assertEquals("", token());
        aSecondLater();
        assertFalse(login.isFinishing());
    }

    @Test
    public void mainShowsUserAndOpensItsScreens() {
        signIn("zhangsan", "123456");
        MainActivity main = start(MainActivity.class, null);
        // The text is the name and phone of user zhangsan on the server, joined by two spaces.
        await(() -> main.userInfo.getText().toString().equals("张三  13800000001"));
        int[] ids = {R.id.shopSearch, R.id.upPassWord, R.id.setting};
        Class<?>[] screens = {ShopSearch.class, UpPassWord.class, Setting.class};
        // ids[i] pairs with screens[i]. getNextStartedActivity takes each started intent off the
        // queue, so every click is checked against its own intent.
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
    }

    @Test
    public void changePasswordChecksOldOneAndNewOneLogsIn() {
        signIn("lisi", "123456");
        UpPassWord up = start(UpPassWord.class, null);
        up.passWord.setText("bad");
        up.newPassWord.setText("654321");
        click(up, R.id.button);
        // A wrong old password brings back the server's error in the dialog, and the screen stays
        // open.
        await(() -> dialogText(R.id.wrong).equals("原密码错误"));
        aSecondLater();
        up.passWord.setText("123456");
        click(up, R.id.button);
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.right).getVisibility() == View.VISIBLE);
        aSecondLater();
        assertTrue(up.isFinishing());
        // Clearing the token makes signIn wait for a new one, and a login with 654321 passing
        // shows the server now holds the new password.
        MySharedPreferences.getInitInfo().clearKey("token");
        signIn("lisi", "654321");
    }

    @Test
    public void settingsExitLogsOutThroughMain() {
        // A saved token is seeded so the test can see logout clear it.
        MySharedPreferences.getInitInfo().saveStringData("token", "t");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Setting setting = start(Setting.class, null);
        click(setting, R.id.exit);
        Intent exit = next(setting);
        assertEquals(MainActivity.class.getName(), exit.getComponent().getClassName());
        // The exit intent targets MainActivity, so it is delivered to the running one. That clears
        // the token, opens LoginActivity and finishes the main screen.
        main.newIntent(exit);
        assertEquals("", token());
        assertEquals(LoginActivity.class.getName(), next(main.get()).getComponent().getClassName());
        assertTrue(main.get().isFinishing());
    }
}
