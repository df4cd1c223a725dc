/*
 * Checks where the launch screen goes after its one-second delay: LoginActivity without a saved
 * token, MainActivity with one. The second test also checks that the saved textSize is already the
 * font scale before the delay runs out.
 */
package com.fentavex.carsalplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fentavex.carsalplatform.common.MySharedPreferences;


import org.junit.Test;

public class LaunchTest extends AppTest {
    @Test
    public void withoutTokenOpensLoginAfterASecond() {
        Guide_Page guide = start(Guide_Page.class, null);
        // Nothing starts until the main looper's clock has moved on a second.
        assertNull(next(guide));
        aSecondLater();
        Intent intent = next(guide);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // The login screen started from the launch intent must have its user and password fields
        // bound.
        LoginActivity login = start(LoginActivity.class, intent);
        assertNotNull(login.userName);
        assertNotNull(login.passWord);
    }

    @Test
    public void withTokenOpensMainAndAppliesSavedFontScale() {
        MySharedPreferences.getInitInfo().saveStringData("token", "saved");
        MySharedPreferences.getInitInfo().saveStringData("textSize", "1.5");
        Guide_Page guide = start(Guide_Page.class, null);
        assertEquals(1.5f, guide.getResources().getConfiguration().fontScale, 0.001f);
        aSecondLater();
        assertEquals(MainActivity.class.getName(), next(guide).getComponent().getClassName());
    }
}
