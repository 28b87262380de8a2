package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.home.MainActivity;
import com.dalmeto.grasfeel.ui.mine.LoginActivity;
import com.dalmeto.grasfeel.ui.mine.SplashActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.chat.video.RevokeHandler;
import app.ui2.AppUtils;
import server.ApiServer;

/**
 * Runs the app as a user would under Robolectric: the real GFApplication and the launcher activity,
 * against the API server stand-in on this machine. It follows every screen the app starts, and
 * reads, taps and types on the screen in front.
 */
public final class AppDriver {
    private static ApiServer server;
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /** The API server stand-in, started once per run; the app's base URLs point at it. */
    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = new ApiServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("grasfeel.api.url", server.url());
            System.setProperty("grasfeel.upload.url", server.url());
        }
        return server;
    }

    /** Posts a JSON body to the API server stand-in, as another client would; returns the reply. */
    public static String post(String path, String json, String token) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server().url() + "/" + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Authorization", "Bearer " + token);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers an account with a complete profile on the API server stand-in. */
    public static void register(String email, String password, String nickname) {
        String reply = post("api/v1/register", "{\"username\":\"" + email + "\",\"password\":\""
                + password + "\",\"re_password\":\"" + password + "\"}", "");
        String token = reply.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        post("api/v1/user/update", "{\"nickname\":\"" + nickname + "\",\"sex\":1,\"birthday\":\"2000-01-01\"}", token);
    }

    /** Another user's IM client, logged in on the IM stand-in under the given id, as on their phone. */
    public static V2TIMManager imClient(String userId) {
        V2TIMManager client = V2TIMManager.newClient();
        client.initSDK(RuntimeEnvironment.getApplication(), 1, null, null);
        client.login(userId, "sig", null);
        return client;
    }

    /** Registers an account, starts the app and logs in on the log-in screen, up to the main screen. */
    public static AppDriver logIn(String email, String nickname) {
        register(email, "secret123", nickname);
        return launchAndLogIn(email);
    }

    /** Starts the app and logs the registered account in on the log-in screen, up to the main screen. */
    public static AppDriver launchAndLogIn(String email) {
        AppDriver app = launch();
        app.until(LoginActivity.class, 5000);
        app.type("etEmail", email);
        app.type("etPwd", "secret123");
        app.tap("checkbox");
        app.tap("btnSubmit");
        app.until(MainActivity.class, 5000);
        return app;
    }

    /** Starts the launcher activity and lets the app run until it settles on a screen. */
    public static AppDriver launch() {
        server();
        // A new start is a new process: the statics of an earlier run's app go.
        AppUtils.sharedPreferences = null;
        GFApplication.bleDevice = null;
        RevokeHandler.instance = null;
        V2TIMManager.getInstance().logout(null);
        try {
            Field instance = V2TIMManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppDriver driver = new AppDriver();
        driver.screens.add(Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup());
        driver.settle(2500);
        return driver;
    }

    /** The screen in front: the last started activity that is neither finishing nor destroyed. */
    public Activity current() {
        ActivityController<? extends Activity> front = top(false);
        return (front != null ? front : screens.get(screens.size() - 1)).get();
    }

    /** The highest screen that is not destroyed (and, unless finishing is true, not finishing), or null. */
    private ActivityController<? extends Activity> top(boolean finishing) {
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity screen = screens.get(i).get();
            if (!screen.isDestroyed() && (finishing || !screen.isFinishing())) {
                return screens.get(i);
            }
        }
        return null;
    }

    /**
     * Runs the main looper (and its clock) for about ms milliseconds, opening started screens and
     * closing finished ones as the host does.
     */
    public void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            step();
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the app until the condition holds, at most ms milliseconds; returns whether it held. */
    public boolean until(BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            step();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** Runs until a screen of the given class is in front. */
    public <T extends Activity> T until(Class<T> screen, long ms) {
        until(() -> screen.isInstance(current()), ms);
        return screen.cast(current());
    }

    /**
     * A started screen covers the one in front, which is paused and stopped; a finished screen is
     * paused, the one under it restarted, handed the result if it asked for one, and resumed, and
     * then the finished one is stopped and destroyed.
     */
    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Application application = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(application).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                continue;
            }
            ActivityController<? extends Activity> covered = top(true);
            boolean shown = covered != null && !stopped(covered.get());
            if (shown) {
                covered.pause();
            }
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screens.add(Robolectric.buildActivity(cls, next).setup());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            if (shown) {
                covered.stop();
            }
        }
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> finished = screens.get(i);
            if (!finished.get().isFinishing() || finished.get().isDestroyed()) {
                continue;
            }
            if (!stopped(finished.get())) {
                finished.pause();
                ActivityController<? extends Activity> under = top(false);
                if (under != null && stopped(under.get())) {
                    under.restart();
                    // The host's record of the start: a request code of 0 or more asked for a result.
                    Intent request = finished.get().getIntent();
                    Object start = ReflectionHelpers.callInstanceMethod(Shadow.extract(InstrumentationRegistry.getInstrumentation()),
                            "getTargetAndRequestCodeForIntent", ReflectionHelpers.ClassParameter.from(Intent.class, request));
                    if (ReflectionHelpers.<Integer>getField(start, "requestCode") >= 0) {
                        shadowOf(under.get()).receiveResult(request, shadowOf(finished.get()).getResultCode(),
                                shadowOf(finished.get()).getResultIntent());
                    }
                    under.resume();
                }
                finished.stop();
            }
            finished.destroy();
        }
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Whether the host has stopped this screen, which another covers. */
    private static boolean stopped(Activity screen) {
        return ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(screen) == Stage.STOPPED;
    }

    /** The view with this id name (R.id.<name>) on the screen in front, or on its open dialog. */
    public View view(String idName) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = dialog();
        if (dialog != null && dialog.findViewById(id) != null) {
            return dialog.findViewById(id);
        }
        return activity.findViewById(id);
    }

    /**
     * Taps the view with this id name, or else the first shown text equal to it, where a touch
     * lands: on the nearest view up from the text that takes clicks.
     */
    public void tap(String idOrText) {
        View target = view(idOrText);
        if (target == null) {
            target = findText(idOrText);
            while (target != null && !target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
        }
        if (target == null) {
            throw new AssertionError("nothing to tap: " + idOrText + " on " + describe());
        }
        target.performClick();
        settle(300);
    }

    /** Leaves the screen in front as the system back key does. */
    public void back() {
        current().onBackPressed();
        settle(300);
    }

    /** Types text into the field with this id name. */
    public void type(String idName, String text) {
        ((EditText) view(idName)).setText(text);
    }

    /** The latest toast's text, or "". */
    public static String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? "" : text.toString();
    }

    /** The screen in front and the texts it shows, one a line; a showing dialog's texts follow. */
    public String describe() {
        StringBuilder out = new StringBuilder("[" + current().getClass().getSimpleName() + "]\n");
        texts(current().getWindow().getDecorView(), out);
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("[dialog]\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        if (!toast().isEmpty()) {
            out.append("[toast] ").append(toast()).append('\n');
        }
        return out.toString();
    }

    /** The latest dialog showing over the screen in front, or null. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            Context context = dialog.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && dialog.getWindow() != null && context == current()) {
                return dialog;
            }
        }
        return null;
    }

    /** The first shown view with this text on the open dialog, or else on the screen in front. */
    private View findText(String text) {
        Dialog dialog = dialog();
        View found = dialog != null ? findText(dialog.getWindow().getDecorView(), text) : null;
        return found != null ? found : findText(current().getWindow().getDecorView(), text);
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            if (view instanceof EditText) {
                out.append("  [").append(name).append(": ").append(text.length() > 0 ? text : "<" + textView.getHint() + ">").append("]\n");
            } else if (text.length() > 0) {
                out.append("  ").append(text).append(name.isEmpty() ? "" : "  (" + name + ")").append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
