/*
 * Holds the application singleton and builds storage paths for the rest of the app. onCreate
 * stores the instance for App.getContext and then runs the library and database setup calls in a
 * fixed order. The path helpers build directories under the cache, Pictures and Movies locations.
 * The shared media folders use the app name string as their subfolder.
 */
package com.seldetia.ping.qi;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.qmuiteam.qmui.arch.d_2;
import com.seldetia.ping.qi.util.FileUtils;
import com.seldetia.ping.qi.util.SdkInitializer;

import f.q.a;

import g.b.a.j_2;

import java.io.File;

import org.litepal.LitePal;

public class App extends Application {

    /**
     * Set in onCreate, so getContext returns null until the application's onCreate has run.
     */
    private static App instance;

    public static App getContext() {
        return instance;
    }

    public String getCachePath() {
        // getExternalCacheDir may return null when shared storage is unavailable; in that case, or
        // when the directory is missing, the internal cache directory is used.
        File file = getExternalCacheDir();
        if (file != null && file.exists()) {
            return file.getAbsolutePath();
        }
        return getCacheDir().getAbsolutePath();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        a.l(this);
    }

    public String getCacheTempPath() {
        // The result is always the cache path plus "/temp", e.g. ".../cache/temp". mkdirs is tried
        // only when that path is missing or is a file.
        File dir = new File(getCachePath() + "/temp");
        if (!dir.exists()) {
            boolean b = dir.mkdirs();
            System.out.println("getCacheTempPath: " + b);
        } else if (dir.isFile()) {
            boolean b = dir.mkdirs();
            System.out.println("getCacheTempPath: " + b);
        }
        return dir.getAbsolutePath();
    }

    public String getPicturesPath() {
        // The folder is named after the app name string, e.g. Pictures/<app name>, and is passed
        // to FileUtils.createDir before the path is returned.
        String parentPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getText(R.string.app_name);
        FileUtils.createDir(parentPath);
        return parentPath;
    }

    public String getMoviesPath() {
        String parentPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/" + getText(R.string.app_name);
        FileUtils.createDir(parentPath);
        return parentPath;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any of the initializer calls below, so code they reach can already use
        // App.getContext.
        instance = this;

        j_2.j(true);

        d_2.d(this);
        SdkInitializer.init(this);
        LitePal.initialize(this);
    }
}
