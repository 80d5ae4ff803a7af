/*
 * Follows the chain of screens the app opens at start, launching each in turn until one starts
 * nothing, then renders the last one's decor view to a PNG. Robolectric's shadow records started
 * intents instead of opening them, which is why each one is launched by hand.
 */
package com.pelbezo.kunicam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app the way its host does (not part of the test run; README names the command):
 * the manifest's launcher activity under the app's own Application, its timer run, the screen it
 * opens shown. Prints that screen's class and writes its picture to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = launch(intent);
        // getNextStartedActivity pops one recorded intent; only the first intent of each screen is
        // followed, because the next call reads from the screen just launched.
        for (Intent next; (next = shadowOf(shown).getNextStartedActivity()) != null; ) {
            shown = launch(next);
        }
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Showing: " + shown.getClass().getName());

        View root = shown.getWindow().getDecorView();
        // The decor's size comes from Robolectric's default display after setup; createBitmap
        // throws if either size is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** Shows the activity the intent names and runs the main looper for 5 s (past the splash's timer). */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // getComponent is null for an implicit intent, so the launcher intent and every followed
        // one must name a class.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible, so the decor view is attached
        // and measured before anything is drawn.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // idleFor advances the fake clock and runs every task due within that span, so delayed
        // posts such as the splash's timer fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return activity;
    }
}
