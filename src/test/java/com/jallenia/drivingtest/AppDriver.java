package com.jallenia.drivingtest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jallenia.base.util.MMKVUtil;
import com.jallenia.drivingtest.db.table.QuestionBankEntity;
import com.jallenia.drivingtest.repository.bean.AnswerBean;
import com.jallenia.drivingtest.repository.bean.LoginInfoModel;
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity;
import com.jallenia.drivingtest.ui.home.adapter.SubjectItemAdapter;
import com.jallenia.drivingtest.ui.home.fragment.AnswerFragment;
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerFragmentViewModel;
import com.jallenia.drivingtest.ui.login.activity.LoginActivity;
import com.jallenia.drivingtest.ui.login.activity.SmsLoginActivity;
import com.jallenia.drivingtest.ui.main.MainActivity;
import com.obsadex.drivingtest.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import unnamed.UserSettings;

/** What the tests and LaunchApp share: the stand-in server, the clock, and finding and tapping views as a user does. */
public final class AppDriver {
    private AppDriver() {
    }

    /** Starts the stand-in server (stubs/server) on a free port and points the app's setting `app.server` at it. */
    public static int startServer() throws IOException {
        // Port 0 lets the server pick a free port. The trailing slash lets the app append relative
        // paths.
        int port = server.Server.start(0);
        System.setProperty("app.server", "http://127.0.0.1:" + port + "/");
        return port;
    }

    /** Lets the database and server replies arrive and the main looper's clock run. */
    public static void pump(long millis) throws InterruptedException {
        // Wall-clock time passes as well as looper time, so database and network threads get to
        // run. For example, pump(1000) makes about 50 rounds and moves the looper clock about 2.5
        // s.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Pumps as {@link #pump} until `done` holds; fails after 20 s (a loaded machine is slow, a broken job never gets there). */
    public static void pumpUntil(String what, Condition done) throws Exception {
        // The condition is checked before each pump, so one that already holds returns at once.
        for (long end = System.currentTimeMillis() + 20_000; !done.holds(); pump(50)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting until " + what);
        }
    }

    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Starts an activity as Android does (created, started, resumed). */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() runs create, start, postCreate and resume, and makes the activity visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The activity the app asked to start last, started; fails when it started none. */
    public static Activity follow() throws ClassNotFoundException {
        // getNextStartedActivity takes the intent off the queue, so each started activity is
        // followed once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) throw new AssertionError("no activity was started: " + next);
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** The name of the activity the app asked to start last, or null. */
    public static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // This also takes the intent off the queue.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** The view of the dialog on top, or null when none shows. */
    public static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog is looked at; if it was dismissed, this returns null even when an
        // earlier dialog still shows.
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    /** A visible view by id name (as in R.id) or by its visible text. */
    public static View find(View v, String target) {
        // A hidden or gone view skips its whole subtree. The search is depth-first and returns the
        // first hit.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() != View.NO_ID && target.equals(idName(v))) return v;
        // The whole text must match; a part of it does not.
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
            // An empty field shows its hint in brackets, so the dump tells fields apart.
            if (t.length() == 0 && v instanceof android.widget.EditText && ((TextView) v).getHint() != null) t = "[" + ((TextView) v).getHint() + "]";
            String id = idName(v);
            // Newlines become spaces to keep one view per line, for example "  Log in #btn_login".
            if (t.length() > 0) sb.append("  ").append(t.toString().replace('\n', ' ')).append(id == null ? "" : " #" + id).append('\n');
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            // Ids made at runtime have no resource name, and the lookup throws for them.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null; // an id without a name
        }
    }

    // ---------- study, VIP and video screens ----------

    /** The Intent the app asked to start last; fails when it started none. */
    public static Intent nextIntent() {
        // This also takes the intent off the queue.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) throw new AssertionError("no activity was started: " + next);
        return next;
    }

    /** The data binding of the layout in a window (an activity's or a dialog's decor view). */
    public static <T extends ViewDataBinding> T binding(View window) {
        // The layout's root is the first child of android.R.id.content. The result is null when
        // that view has no binding.
        return DataBindingUtil.findBinding(((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0));
    }

    public static <T extends ViewDataBinding> T binding(Activity activity) {
        return binding(activity.getWindow().getDecorView());
    }

    /** A plain activity to start a screen from, standing for the screen that starts it. */
    public static AppCompatActivity caller() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Puts a fragment into a plain activity, as a tab host does, and shows it. */
    public static <T extends Fragment> T host(T fragment) {
        // commitNow makes the fragment's view exist by the time this returns.
        caller().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Starts the main screen as the splash does and opens one of its tabs by label; returns the page of that class. */
    public static View mainTab(String label, Class<? extends Fragment> page) throws InterruptedException {
        // Fixed waits: 1 s for the first load, then 1.5 s after the tap for the tab's data.
        Activity main = start(MainActivity.class);
        pump(1000);
        click(main, label);
        pump(1500);
        return fragment(main, page).requireView();
    }

    /** The fragment of that class in the activity, at any depth (tabs hold pages in their child managers); fails when none. */
    public static <T extends Fragment> T fragment(Activity activity, Class<T> cls) {
        T found = fragment(((FragmentActivity) activity).getSupportFragmentManager(), cls);
        if (found == null) throw new AssertionError("no " + cls.getSimpleName());
        return found;
    }

    /**
     * Depth-first through each fragment's child manager; the first match in the order fragments
     * were added wins.
     */
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> cls) {
        for (Fragment f : manager.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            T inner = fragment(f.getChildFragmentManager(), cls);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The first list under the view whose adapter is of that class, or null. */
    public static RecyclerView list(View v, Class<?> adapter) {
        if (v instanceof RecyclerView && adapter.isInstance(((RecyclerView) v).getAdapter())) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) v).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scrolls a list until that row is in view, as a finger would. */
    public static void scroll(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idling runs the layout pass that binds the new rows before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of a list, as a finger would, after scrolling it into view. */
    public static void clickRow(RecyclerView list, int position) {
        scroll(list, position);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // Null when the row is still not laid out, for example when the list has no size.
        if (row == null) throw new AssertionError("no row " + position);
        row.itemView.performClick();
    }

    /** Sends a form to the stand-in server as the app's user (the kept login's token) does; returns the reply. */
    public static JsonElement post(String path, String form) throws IOException {
        HttpURLConnection call = (HttpURLConnection) new URL(System.getProperty("app.server") + path).openConnection();
        // The token comes from the stored login reply. Before any login, the header is sent empty.
        LoginInfoModel login = new Gson().fromJson((String) MMKVUtil.INSTANCE.get("login_info", ""), LoginInfoModel.class);
        call.setRequestProperty("token", login == null || login.getToken() == null ? "" : login.getToken());
        call.setDoOutput(true);
        // Writing a body makes this a POST. The form is sent as given, so the caller must encode
        // it.
        call.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // For an HTTP error status, getInputStream throws, so a failed call surfaces as an
        // IOException.
        try (InputStream in = call.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    // ---- flavours, popups, typing, phone login, main tabs, answering, and the app's own server calls ----

    /** Turns on exactly these switches of unnamed.ThemeChecker, as -Dapp.flavor lists them; none gives the default flavour. */
    @SuppressWarnings("unchecked")
    public static void flavor(String... switches) throws ReflectiveOperationException {
        // Edits the checker's set in place, so switches set here stay on for later tests until
        // flavor() is called again. Calling it with no arguments clears them all.
        Field on = unnamed.ThemeChecker.class.getDeclaredField("ON");
        on.setAccessible(true);
        Set<String> set = (Set<String>) on.get(null);
        set.clear();
        set.addAll(Arrays.asList(switches));
    }

    /** The root view of the window added last: a popup, a dialog or an activity. */
    @SuppressWarnings("unchecked")
    public static View topWindow() throws ReflectiveOperationException {
        // The mViews list of WindowManagerGlobal holds the window roots in the order they were
        // added, so the last one is the newest window.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(global.getMethod("getInstance").invoke(null));
        return roots.get(roots.size() - 1);
    }

    /** Types into the visible field with that id name. */
    public static void type(Activity activity, String id, String text) {
        View v = find(activity.getWindow().getDecorView(), id);
        if (!(v instanceof EditText)) throw new AssertionError("no field: " + id);
        type((EditText) v, text);
    }

    /** Logs in on the SMS login screen with the code the stand-in server sent to mobile. */
    public static void loginByPhone(String mobile) throws Exception {
        Activity sms = start(SmsLoginActivity.class);
        type(sms, "et_phone", mobile);
        click(sms, "tv_send_sms");
        pump(1500);
        // The code is read only after the 1.5 s wait, giving the send request time to reach the
        // server.
        type(sms, "et_code", server.Server.lastCode(mobile));
        click(sms, "tv_agreement");
        click(sms, "btn_login");
        pump(1500);
        // Success is judged by the stored mobile, which saveLoginInfo writes from the reply.
        if (!mobile.equals(UserSettings.INSTANCE.getMobile())) throw new AssertionError("phone login failed: " + mobile);
        while (nextStarted() != null) continue; // the main screen the login opens
    }

    /** The main screen started as the splash starts it, on the tab with that title. */
    public static Activity mainTab(String title) throws Exception {
        Activity main = start(MainActivity.class);
        pump(500);
        // Searches only inside tab_container, so the same label elsewhere on the page is not
        // tapped.
        click(main.findViewById(R.id.tab_container), title);
        pump(1500);
        while (nextStarted() != null) continue; // what the start opened on its own is not followed
        return main;
    }

    /** Taps the right option of the question on screen, or a wrong one, on an answer page of any kind, once a question shows. */
    public static void answer(FragmentActivity activity, boolean right) throws Exception {
        // tap is retried on each round; it returns true once it has tapped an option, which ends
        // the wait.
        pumpUntil("a question is on screen", () -> tap(activity, right));
        pump(200);
    }

    private static boolean tap(FragmentActivity activity, boolean right) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // Only a resumed page with an option list counts, so created but idle pages are
            // skipped.
            RecyclerView options = page.isResumed() && page.getView() != null ? list(page.getView(), SubjectItemAdapter.class) : null;
            if (options == null) continue;
            QuestionBankEntity q = new ViewModelProvider(page).get(AnswerFragmentViewModel.class).getQuestionLiveData().getValue();
            List<AnswerBean> list = ((SubjectItemAdapter) options.getAdapter()).getData();
            for (int i = 0; i < list.size(); i++) {
                // The option number is compared with right_key as text, so option 2 matches "2".
                // With right false, the first wrong option is tapped.
                if (String.valueOf(list.get(i).getAnswerNumber()).equals(q.right_key) == right) {
                    options.findViewHolderForAdapterPosition(i).itemView.performClick();
                    return true;
                }
            }
        }
        // False keeps pumpUntil waiting.
        return false;
    }

    public interface Suspended {
        Object call(Continuation<Object> continuation);
    }

    /** Runs one of the app's suspending repository calls to its end. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Suspended call) throws InterruptedException {
        // Blocks the test thread. The lambda hands its continuation to the suspending call, and
        // the result is cast to T unchecked.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.call((Continuation<Object>) c));
    }

    // ---- start, home and study ----

    /** MainActivity as the splash starts it once the agreement is given; the first-start offer is left open. */
    public static ActivityController<MainActivity> startMain() throws InterruptedException {
        // Saved before the activity is built, as the splash would have saved it once the agreement
        // was given.
        MMKVUtil.INSTANCE.save("has_show_agreement", Boolean.TRUE);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        pump(1500);
        return main;
    }

    /** Registers this device as a new tourist, as LoginActivity's tourist button does: the server keeps the test's records apart. */
    public static void newTourist() throws InterruptedException {
        // Waits 1 s for the registration reply to be saved.
        click(start(LoginActivity.class), "tv_tourist_login");
        pump(1000);
    }

    /** The question page on screen in an answer screen. */
    public static Fragment page(AnswerActivity answers) {
        for (Fragment page : answers.getSupportFragmentManager().getFragments()) {
            // Only a resumed AnswerFragment counts as the one on screen.
            if (page instanceof AnswerFragment && page.isResumed()) return page;
        }
        throw new AssertionError("no question on screen");
    }

    /** Taps option number `option` (from 1) of the question on screen, and lets the options be drawn again. */
    public static void tapOption(AnswerActivity answers, int option) throws InterruptedException {
        RecyclerView options = page(answers).requireView().findViewById(R.id.rv_answer);
        // option counts from 1, so option 1 is adapter position 0.
        options.findViewHolderForAdapterPosition(option - 1).itemView.performClick();
        pump(200);
    }

    // ---- toolbox hosts ----

    /** Types into the field as a user does: the field takes the focus, then the text. */
    public static void type(EditText field, String text) {
        // The field takes focus before the text is set, in the same order as a user typing.
        field.requestFocus();
        field.setText(text);
    }
}
