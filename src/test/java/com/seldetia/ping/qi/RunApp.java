/*
 * Finds the package's launch intent through the package manager, builds that activity, sets it up
 * and makes it visible, then runs the main looper's pending work. It then draws the window's decor
 * view into an ARGB bitmap of the same size. If a dialog is showing, its window is drawn centred
 * on top, and the result is written as a PNG. The 411x891 dp xxhdpi qualifiers fix the screen
 * size, and native graphics mode is what lets draw produce real pixels.
 */
package com.seldetia.ping.qi;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as the launcher does: the manifest's MAIN activity under the manifest's App, and
 * draws what the screen shows into target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class RunApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch intent's component names the manifest's MAIN activity. The unchecked cast is
        // what the SuppressWarnings on this method covers.
        Class<Activity> main = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        // visible attaches the window, so the decor view is laid out with a real width and height
        // before it is drawn.
        Activity activity = Robolectric.buildActivity(main, launch).setup().visible().get();
        // Running the posted tasks lets a dialog or delayed view appear before the screen is
        // captured.
        shadowOf(getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's measured size. A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // The dialog has its own window, so drawing the activity's decor view alone would leave it
        // out.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Translating by half the size difference centres the dialog. For example, an 800 px
            // wide dialog on a 1200 px bitmap is shifted 200 px right.
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activity.getClass().getName() + "; its screen is in target/screen.png");
    }
}
