package com.tt.schoolmessenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tt.schoolmessenger.utils.HelperMethods;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import schoolserver.SchoolServer;

/** Starts the stand-in school server for each test; helpers to drive the app as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected SchoolServer server;
    protected Context app;

    @Before
    public void startServer() throws Exception {
        server = new SchoolServer().start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** What the server answers a call of the route with; usual is the data file's answer, null answers 404. */
    protected interface Answers {
        JsonObject answer(String route, JsonObject request, JsonObject usual);
    }

    /** Restarts the server so that each of its answers passes through the given ones. */
    protected void serverAnswering(Answers answers) throws IOException {
        server.stop();
        server = new SchoolServer() {
            @Override
            protected synchronized JsonObject answer(String route, JsonObject request) {
                return answers.answer(route, request, super.answer(route, request));
            }
        }.start();
    }

    /** The answer with its list repeated, item by item, until it holds the given number. */
    protected static JsonObject repeated(JsonObject answer, int count) {
        JsonArray items = answer.getAsJsonArray("parameters");
        JsonArray more = new JsonArray();
        while (more.size() < count)
            more.add(items.get(more.size() % items.size()));
        answer.add("parameters", more);
        return answer;
    }

    /** Scrolls the list down to its end in small steps, as a user does, until the condition holds. */
    protected static void scrollAtTheEndUntil(String what, RecyclerView list, BooleanSupplier condition) {
        waitFor(what, () -> {
            list.scrollBy(0, 100_000);
            list.scrollBy(0, -400);
            for (int step = 0; step < 8; step++)
                list.scrollBy(0, 50);
            return condition.getAsBoolean();
        });
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Checks that the view's bottom lies within the window, where a user can reach it. */
    protected static void assertWithinScreen(Activity activity, int id) {
        View view = activity.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int bottom = at[1] + view.getHeight();
        int screen = activity.getWindow().getDecorView().getHeight();
        assertTrue("bottom " + bottom + " below the screen's " + screen, bottom <= screen);
    }

    /** What a login of the data file's Aarav (student 1, class 10, login 101) stores. */
    protected void loggedInAsAarav() {
        HelperMethods.setSharedPrefs(app, "student_id", "1");
        HelperMethods.setSharedPrefs(app, "student_name", "Aarav");
        HelperMethods.setSharedPrefs(app, "class_id", "10");
        HelperMethods.setSharedPrefs(app, "login_id", "101");
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Opens the screen that the activity started last, checking that it is the expected one. */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return opened(from, screen).get();
    }

    /** Opens the screen that the activity started last and re-creates it, as turning the device does. */
    protected static <T extends Activity> T followTurned(Activity from, Class<T> screen) {
        return opened(from, screen).recreate().get();
    }

    private static <T extends Activity> ActivityController<T> opened(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup();
    }

    protected static String shownText(Activity activity) {
        return LaunchApp.shownText(activity);
    }

    /** Taps the shown text, as a user does: the click goes to the nearest view that takes clicks. */
    protected static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("not shown: " + text, view);
        while (!view.hasOnClickListeners())
            view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (!view.isShown())
            return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
            return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
