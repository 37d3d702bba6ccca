/*
 * Base of the Robolectric tests. Before each test it empties the shared video list, makes a fresh
 * temp directory and registers Store under the "media" authority, so the app's MediaStore queries
 * reach it. video creates real files with ffmpeg and probe reads them back with ffprobe, both
 * through run. await drives the main looper until a condition holds, and saved turns the editor's
 * success toast back into the output file.
 */
package com.seldetia.ping.qi;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Helpers: videos made by ffmpeg, a media store that lists them, waiting on the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static so that Store, which Robolectric creates itself, sees the files each test made.
     */
    static final List<File> videos = new ArrayList<>();
    static File dir;

    @Before
    public void mediaStore() throws Exception {
        videos.clear();
        dir = Files.createTempDirectory("media.").toFile();
        Robolectric.setupContentProvider(Store.class, "media");
    }

    @After
    public void cleanUp() {
        // Put back to its default so a test that turned ads on does not affect the next.
        com.seldetia.ping.qi.common.AppConfig.adsDisabled = true;
    }

    static File video(String name, String size, int seconds) throws Exception {
        File file = new File(dir, name);
        // testsrc at the given size and 15 fps plus a sine tone of the same length; -f mp4 forces
        // the container even for names without an extension, like "clip".
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=s=" + size + ":d=" + seconds + ":r=15", "-f", "lavfi",
                "-i", "sine=d=" + seconds, "-shortest", "-pix_fmt", "yuv420p", "-f", "mp4", file.getPath());
        videos.add(file);
        return file;
    }

    static String probe(String path, String entries) throws Exception {
        // csv=p=0 prints bare comma-separated values, one line per stream, such as "320,240" for
        // stream=width,height on a 320x240 video.
        return run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", path).trim();
    }

    static String run(String... command) throws Exception {
        // stderr is merged so the error text ends up in the AssertionError; reading all output
        // before waitFor keeps a full pipe from blocking the process.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) {
            throw new AssertionError(out);
        }
        return out;
    }

    static void await(BooleanSupplier done) throws Exception {
        // Polls every 20 ms of real time, each round advancing the main looper by 100 ms so that
        // posted work such as MediaLoader's result runs; gives up after 60 s.
        for (long end = System.currentTimeMillis() + 60_000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The file that the editor's toast names, once the save has finished. */
    static File saved() throws Exception {
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已保存到："));
        // substring(5) drops the five characters of the prefix, leaving the path.
        return new File(ShadowToast.getTextOfLatestToast().substring(5));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup drives the screen through create, start and resume, so initView has already run.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    public static class Store extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Selection and order are ignored: rows come in creation order, with name then path in
            // the projection's columns, as MediaLoader reads them.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File file : videos) {
                cursor.addRow(new Object[]{file.getName(), file.getPath()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
