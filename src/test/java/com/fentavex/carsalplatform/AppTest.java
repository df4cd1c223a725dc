package com.fentavex.carsalplatform;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentavex.carsalplatform.common.MySharedPreferences;
import com.fentavex.carsalplatform.util.RetrofitUtils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

//Runs the app under Robolectric against the server stand-in on this machine.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Started once, when the class loads. Port 0 takes a free port, and the base URL property
     * points the app at it.
     */
    static final StubServer SERVER = startServer();

    private static StubServer startServer() {
        try {
            StubServer server = new StubServer(0);
            System.setProperty(RetrofitUtils.BASE_URL, "http://127.0.0.1:" + server.getPort() + "/app/");
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    //Runs the main looper until the answer from the stand-in has been handled.
    static void await(BooleanSupplier done) {
        // Up to 250 rounds of 20 ms, about five seconds, before failing.
        for (int i = 0; i < 250; i++) {
            // Runs callbacks already posted to the main thread before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // A null intent builds the activity with a default launch intent.
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        // setup drives the activity from create through resume to visible.
        return controller.setup().get();
    }

    //The screen that was opened last.
    static Intent next(Activity activity) {
        // Each call removes the intent it returns, so a second call gives the one after it, or
        // null.
        return shadowOf(activity).getNextStartedActivity();
    }

    //A tap; the idle lets ButterKnife's click debouncing reset.
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static LoginActivity logIn(String user, String password) {
        LoginActivity login = start(LoginActivity.class, null);
        login.userName.setText(user);
        login.passWord.setText(password);
        click(login, R.id.submit);
        return login;
    }

    //Logs in with the right password and waits for the token.
    static LoginActivity signIn(String user, String password) {
        LoginActivity login = logIn(user, password);
        // Returns only once a token is saved, so a wrong password times out here.
        await(() -> !token().isEmpty());
        return login;
    }

    //Lets the one-second delays (launch, result dialogs) run out.
    static void aSecondLater() {
        // Moves the main looper's clock one second ahead, running every task posted with a delay
        // up to that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static String dialogText(int id) {
        // Reads from the latest dialog shown; the view under id must be a TextView.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    static String token() {
        return MySharedPreferences.getInitInfo().getStringData("token");
    }

    //The first view of the type under view, such as the list inside MyRecycleView.
    static <T extends View> T find(View view, Class<T> type) {
        // Depth first, a parent before its children; gives null when nothing matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
