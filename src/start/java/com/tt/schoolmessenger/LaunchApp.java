/*
 * Starts a SchoolServer, launches the app's launcher activity under Robolectric, prints the
 * visible text and writes a PNG of the window. The launcher is found by asking the package manager
 * for the MAIN/LAUNCHER activities of the app's own package. The server is stopped in a finally
 * block, so a failed launch does not leave it running. shownText walks the view tree depth-first
 * and is reused by the tests.
 */
package com.tt.schoolmessenger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import schoolserver.SchoolServer;

/**
 * The start: runs the stand-in school server and launches the manifest's launcher activity under
 * Robolectric, prints the text the screen shows and saves a picture of it to
 * target/screens/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        SchoolServer server = new SchoolServer().start();
        try {
            Context app = RuntimeEnvironment.getApplication();
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            // Takes the first match; if the manifest declares no launcher activity, get(0) throws
            // before any screen is built.
            ActivityInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo;
            main.setClassName(app, launcher.name);
            // setup() runs create, start, post-create, resume and makes the window visible, so the
            // view tree exists before the looper is idled.
            Activity activity = Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), main)
                    .setup().get();
            // Runs the tasks that start-up posted to the main looper, so the printed text shows
            // the settled screen.
            shadowOf(Looper.getMainLooper()).idle();

            System.out.println("Screen " + launcher.name + " shows:\n" + shownText(activity));
            View screen = activity.getWindow().getDecorView();
            // Width and height come from the laid-out decor view; createBitmap throws if either is
            // zero.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            File file = new File("target/screens/launcher.png");
            // The result of mkdirs is ignored; if the folder cannot be made, the failure shows
            // when the stream opens.
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture of the screen: " + file.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /** The text of every TextView a user can see on the screen, a line each; an empty field's hint. */
    public static String shownText(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown())
            return;
        if (view instanceof TextView) {
            TextView field = (TextView) view;
            // A TextView with empty text and a hint adds the hint, as an empty input shows it;
            // otherwise its text adds a line, even when empty.
            text.append(field.getText().length() == 0 && field.getHint() != null ? field.getHint() : field.getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
