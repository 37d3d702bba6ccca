// Stand-in for the FFmpeg library's video utils: a video's duration in microseconds, read by ffprobe.
package Jni;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class b {
    public static long a(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "csv=p=0", path).start();
            String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            process.waitFor();
            return (long) (Double.parseDouble(line.trim()) * 1e6);
        } catch (Exception e) {
            return 0;
        }
    }
}
