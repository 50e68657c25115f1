package com.talteto.ixlmath.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.talteto.ixlmath.testing.TestHost;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the host's part of starting the program (README, "Start"). Like a device's launcher it starts
 * the manifest's launcher activity, then each activity the program starts, and shows every screen: its
 * visible texts on standard output and a picture under target/start/. Run by start.sh only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final int MAX_SCREENS = 8;
    private static final long SETTLE_MILLIS = 8000;

    @Test
    public void start() throws Exception {
        Application app = TestHost.startProcess();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File pictures = new File("target/start");
        pictures.mkdirs();
        for (int screen = 1; next != null && screen <= MAX_SCREENS; screen++) {
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            settle(app);
            show(activity, new File(pictures, screen + "-" + type.getSimpleName() + ".png"));
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    /**
     * Runs the main thread's queue, as a device would, until an activity is started or time runs out; the
     * main thread's clock moves on with the real one, so delayed work (animations, posted runnables) runs.
     */
    private static void settle(Application app) throws InterruptedException {
        long end = System.currentTimeMillis() + SETTLE_MILLIS;
        while (System.currentTimeMillis() < end && shadowOf(app).peekNextStartedActivity() == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(Activity activity, File picture) throws Exception {
        System.out.println("== screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(picture)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + picture.getPath());
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
