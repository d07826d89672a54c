package com.jallenia.drivingtest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

/** What the tests and LaunchApp share: the stand-in server, the clock, and finding and tapping views as a user does. */
public final class AppDriver {
    private AppDriver() {
    }

    /** Starts the stand-in server (stubs/server) on a free port and points the app's setting `app.server` at it. */
    public static int startServer() throws IOException {
        int port = server.Server.start(0);
        System.setProperty("app.server", "http://127.0.0.1:" + port + "/");
        return port;
    }

    /** Lets the database and server replies arrive and the main looper's clock run. */
    public static void pump(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Starts an activity as Android does (created, started, resumed). */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The activity the app asked to start last, started; fails when it started none. */
    public static Activity follow() throws ClassNotFoundException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) throw new AssertionError("no activity was started: " + next);
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** The name of the activity the app asked to start last, or null. */
    public static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** The view of the dialog on top, or null when none shows. */
    public static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    /** A visible view by id name (as in R.id) or by its visible text. */
    public static View find(View v, String target) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() != View.NO_ID && target.equals(idName(v))) return v;
        if (v instanceof TextView && target.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), target);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps the view by id name or text (or its first clickable parent), as a finger would. */
    public static void click(View root, String target) {
        View v = find(root, target);
        if (v == null) throw new AssertionError("nothing to click: " + target);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    public static void click(Activity activity, String target) {
        click(activity.getWindow().getDecorView(), target);
    }

    /** The text of a visible view by id name. */
    public static String text(View root, String id) {
        View v = find(root, id);
        if (!(v instanceof TextView)) throw new AssertionError("no text view: " + id);
        return ((TextView) v).getText().toString();
    }

    public static String text(Activity activity, String id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Every visible text under the view, one a line. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        texts(v, sb);
        return sb.toString();
    }

    static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() == 0 && v instanceof android.widget.EditText && ((TextView) v).getHint() != null) t = "[" + ((TextView) v).getHint() + "]";
            String id = idName(v);
            if (t.length() > 0) sb.append("  ").append(t.toString().replace('\n', ' ')).append(id == null ? "" : " #" + id).append('\n');
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null; // an id without a name
        }
    }

    // --- toolbox hosts (issue 10) ---

    /** A plain started activity, as the screens that open the toolbox are. */
    public static androidx.appcompat.app.AppCompatActivity host() {
        return Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
    }

    /** Types into the field as a user does: the field takes the focus, then the text. */
    public static void type(android.widget.EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    /** Puts the fragment into a plain activity, as its host would, and returns that activity. */
    public static androidx.appcompat.app.AppCompatActivity host(androidx.fragment.app.Fragment fragment) {
        androidx.appcompat.app.AppCompatActivity activity = host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }
}
