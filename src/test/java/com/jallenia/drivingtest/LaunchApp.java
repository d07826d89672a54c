package com.jallenia.drivingtest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Starts the stand-in server (stubs/server) on 127.0.0.1:8099, where the app's setting `app.server` points by default,
 * and the app as a user would: the launcher activity of the manifest, under Robolectric, then runs the
 * script given in -Dapp.script ("click <id or text>; type <id> <text>; back; wait <ms>; screen; shot <file.png>"),
 * printing the visible texts after each step and saving screenshots under target/.
 * -Dapp.start=<class> starts that Activity by an Intent instead of the launcher, or puts that Fragment into a plain activity;
 * -Dapp.args="key=value,..." gives it extras or arguments (whole numbers as int, true/false as boolean, else strings).
 * Run: mvn -q test -Dtest=LaunchApp [-Dapp.script="..."] [-Dapp.flavor=...] [-Dapp.start=... [-Dapp.args=...]]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    /**
     * Models the task's back stack: peek() is the activity on screen, and the bottom entry is
     * never popped by settle, so current() always has an activity.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final String out = System.getProperty("app.out", "target");

    @Test
    public void launch() throws Exception {
        // An IOException here is read as the port already being held by a running server, and the
        // run goes on against that server.
        try {
            server.Server.start(Integer.parseInt(System.getProperty("app.port", "8099")));
        } catch (java.io.IOException e) {
            System.out.println("(the stand-in server is already running: " + e.getMessage() + ")");
        }
        Application app = RuntimeEnvironment.getApplication();
        String first = System.getProperty("app.start", "");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // With no app.start, the manifest's launcher activity starts as on a device; otherwise the
        // intent carries only the -Dapp.args extras, and setClassName names the target.
        if (first.isEmpty()) first = app.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        else main = new Intent().putExtras(args());
        main.setClassName(app, first);
        if (Fragment.class.isAssignableFrom(Class.forName(first))) {
            // a screen that lives in a fragment: put into a plain activity, as its host would
            stack.push(Robolectric.buildActivity(AppCompatActivity.class).setup());
            Fragment fragment = (Fragment) Class.forName(first).getConstructor().newInstance();
            // args() parses the property again on each call; arguments are set only when at least
            // one pair was parsed.
            if (!args().isEmpty()) fragment.setArguments(args());
            ((AppCompatActivity) current()).getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment).commitNow();
        } else {
            start(main);
        }
        settle(500);
        screen("start");
        shot("app-screen.png");
        String script = System.getProperty("app.script", "");
        for (String step : script.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            // A limit of 3 keeps the rest of a "type" step, spaces included, as the text in w[2].
            // "click" takes everything after its first 6 characters, so its target may contain
            // spaces too.
            String[] w = step.split("\\s+", 3);
            switch (w[0]) {
                case "click": click(step.substring(6).trim()); break;
                case "type": type(w[1], w.length > 2 ? w[2] : ""); break;
                case "back": current().onBackPressed(); break;
                case "wait": settle(Long.parseLong(w[1])); break;
                case "shot": shot(w[1]); break;
                case "screen": break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            // The 300 ms after each step let started activities, dialogs and replies appear before
            // the texts are printed.
            settle(300);
            screen(step);
        }
    }

    /** The extras or arguments of -Dapp.args. */
    private static Bundle args() {
        Bundle args = new Bundle();
        for (String pair : System.getProperty("app.args", "").split(",")) {
            String[] kv = pair.split("=", 2);
            // Pairs without "=" are skipped. Keys are trimmed but values are not, and a whole
            // number outside the int range makes parseInt throw.
            if (kv.length < 2) continue;
            if (kv[1].matches("-?\\d+")) args.putInt(kv[0].trim(), Integer.parseInt(kv[1]));
            else if (kv[1].matches("true|false")) args.putBoolean(kv[0].trim(), Boolean.parseBoolean(kv[1]));
            else args.putString(kv[0].trim(), kv[1]);
        }
        return args;
    }

    private void start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // A singleTask target returns here before the current top is paused, because bringBack
        // does its own pausing and ending.
        if (bringBack(intent)) return;
        // A finishing top is not paused here; settle pops it later.
        if (!stack.isEmpty() && !current().isFinishing()) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /** The manifest's singleTask, as Android runs it: one already on the stack comes back with the intent, the ones above it end. */
    private boolean bringBack(Intent intent) throws Exception {
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        // Only a singleTask activity that is already on the stack comes back. Any other start
        // pushes a new instance, even when the same class is on the stack.
        if (info.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK || stack.stream().noneMatch(c -> c.get().getComponentName().equals(intent.getComponent()))) return false;
        // Pops until the target is on top. Only the first popped, the visible one, is paused and
        // stopped; those below it were stopped when they were covered.
        for (boolean top = true; !current().getComponentName().equals(intent.getComponent()); top = false) {
            ActivityController<? extends Activity> above = stack.pop();
            if (top) above.pause().stop();
            above.destroy();
        }
        // The intent reaches the activity while it is still stopped, before it restarts and
        // resumes.
        stack.peek().newIntent(intent).restart().resume();
        return true;
    }

    private Activity current() {
        return stack.peek().get();
    }

    /** Lets the main looper and background work run, then follows started and finished activities. */
    private void settle(long millis) throws Exception {
        // The do/while runs at least once, so settle(0) still drains the looper and pending
        // starts.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real sleep lets background threads, such as network and database work, run and
            // post back to the main looper between idles.
            Thread.sleep(20);
            Intent next;
            // Activities the app starts are only recorded by the shadow Application, and are
            // started here in order. Intents with no component are logged and dropped.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    System.out.println("(intent not handled here: " + next + ")");
                    continue;
                }
                start(next);
            }
            // When a finishing activity is removed, the one below resumes unless it is itself
            // finishing, in which case the next pass pops it as well.
            while (stack.size() > 1 && (current().isFinishing() || current().isDestroyed())) {
                stack.pop().pause().stop().destroy();
                if (!current().isFinishing()) stack.peek().restart().resume();
            }
        } while (System.currentTimeMillis() < end);
    }

    private View root() {
        View dialog = AppDriver.dialog();
        // A showing dialog takes precedence over the activity window for finding, typing and
        // printed texts.
        return dialog != null ? dialog : current().getWindow().getDecorView();
    }

    private void click(String target) {
        // A target that is not in the dialog is looked for in the activity window instead.
        AppDriver.click(AppDriver.find(root(), target) != null ? root() : current().getWindow().getDecorView(), target);
    }

    private void type(String id, String text) {
        View v = AppDriver.find(root(), id);
        if (!(v instanceof EditText)) throw new IllegalArgumentException("no field: " + id);
        AppDriver.type((EditText) v, text);
    }

    private void screen(String title) {
        System.out.print("== " + current().getClass().getSimpleName() + " after: " + title + "\n" + AppDriver.texts(root()));
    }

    private void shot(String name) throws Exception {
        View decor = current().getWindow().getDecorView();
        // Before layout the decor can measure 0, and createBitmap rejects a zero width or height,
        // so each side is at least 1.
        int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        View top = root();
        if (top != decor) {
            // 0x80000000 is black at half alpha, which dims the activity. The dialog is then
            // centred; for example, a 900x600 dialog on 1080x1920 is drawn at (90, 660).
            canvas.drawColor(0x80000000);
            canvas.save();
            canvas.translate((w - top.getWidth()) / 2f, (h - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        // The directory app.out (default "target") must exist, or FileOutputStream throws.
        File file = new File(out, name);
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("(screenshot " + file + ")");
    }
}
