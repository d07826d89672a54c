package com.jallenia.drivingtest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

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
 * Run: mvn -q test -Dtest=LaunchApp [-Dapp.script="..."] [-Dapp.flavor=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final String out = System.getProperty("app.out", "target");

    @Test
    public void launch() throws Exception {
        try {
            server.Server.start(Integer.parseInt(System.getProperty("app.port", "8099")));
        } catch (java.io.IOException e) {
            System.out.println("(the stand-in server is already running: " + e.getMessage() + ")");
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        main.setClassName(app, launcher.activityInfo.name);
        try {
            start(main);
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher " + launcher.activityInfo.name + " is not in the build yet (excluded-sources.txt).");
            return;
        }
        settle(500);
        screen("start");
        shot("app-screen.png");
        String script = System.getProperty("app.script", "");
        for (String step : script.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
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
            settle(300);
            screen(step);
        }
    }

    private void start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty() && !current().isFinishing()) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    private Activity current() {
        return stack.peek().get();
    }

    /** Lets the main looper and background work run, then follows started and finished activities. */
    private void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    System.out.println("(intent not handled here: " + next + ")");
                    continue;
                }
                start(next);
            }
            while (stack.size() > 1 && (current().isFinishing() || current().isDestroyed())) {
                stack.pop().pause().stop().destroy();
                if (!current().isFinishing()) stack.peek().restart().resume();
            }
        } while (System.currentTimeMillis() < end);
    }

    private View root() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) return d.getWindow().getDecorView();
        return current().getWindow().getDecorView();
    }

    private void click(String target) {
        View v = find(root(), target);
        if (v == null && root() != current().getWindow().getDecorView()) v = find(current().getWindow().getDecorView(), target);
        if (v == null) throw new IllegalArgumentException("nothing to click: " + target);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private void type(String id, String text) {
        View v = find(root(), id);
        if (!(v instanceof EditText)) throw new IllegalArgumentException("no field: " + id);
        ((EditText) v).setText(text);
    }

    /** A view by id name (as in R.id) or by its visible text. */
    private View find(View v, String target) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() != View.NO_ID) {
            try {
                if (v.getResources().getResourceEntryName(v.getId()).equals(target)) return v;
            } catch (RuntimeException ignored) {
                // an id without a name
            }
        }
        if (v instanceof TextView && target.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), target);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void screen(String title) {
        StringBuilder sb = new StringBuilder("== " + current().getClass().getSimpleName() + " after: " + title + "\n");
        texts(root(), sb);
        System.out.print(sb);
    }

    private void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() == 0 && v instanceof EditText && ((EditText) v).getHint() != null) t = "[" + ((EditText) v).getHint() + "]";
            if (t.length() > 0) {
                String id = "";
                try {
                    if (v.getId() != View.NO_ID) id = " #" + v.getResources().getResourceEntryName(v.getId());
                } catch (RuntimeException ignored) {
                    // an id without a name
                }
                sb.append("  ").append(t.toString().replace('\n', ' ')).append(id).append('\n');
            }
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    private void shot(String name) throws Exception {
        View decor = current().getWindow().getDecorView();
        int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        View top = root();
        if (top != decor) {
            canvas.drawColor(0x80000000);
            canvas.save();
            canvas.translate((w - top.getWidth()) / 2f, (h - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        File file = new File(out, name);
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("(screenshot " + file + ")");
    }
}
