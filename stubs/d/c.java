// Stand-in for the FFmpeg editor (EpEditor.execCmd): runs the command line with the machine's ffmpeg
// off the main thread and reports progress, then success or failure, on the main thread.
package d;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class c {
    public interface Listener {
        void onSuccess();

        void onFailure();

        void onProgress(float progress);
    }

    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");

    /** @param duration the input's length in microseconds, for the progress */
    public static void d(String command, long duration, Listener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        List<String> args = new ArrayList<>(Arrays.asList("ffmpeg", "-y"));
        args.addAll(Arrays.asList(command.trim().split("\\s+")));
        new Thread(() -> {
            boolean ok;
            try {
                // Runs an ffmpeg executable found on the path as a separate process; the editor
                // itself runs ffmpeg in-process through its native library.
                Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                for (String line; (line = reader.readLine()) != null; ) {
                    Matcher m = TIME.matcher(line);
                    if (m.find() && duration > 0) {
                        double seconds = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
                        float progress = (float) Math.min(1, seconds * 1e6 / duration);
                        main.post(() -> listener.onProgress(progress));
                    }
                }
                ok = process.waitFor() == 0;
            } catch (Exception e) {
                ok = false;
            }
            boolean success = ok;
            main.post(() -> {
                if (success) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            });
        }).start();
    }
}
