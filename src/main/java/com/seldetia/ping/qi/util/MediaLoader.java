/*
 * scanVideos queries the media store on a new thread, builds a MediaModel per row and posts the
 * list to the main looper. The listener therefore runs on the main thread even though the query
 * does not.
 */
package com.seldetia.ping.qi.util;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.seldetia.ping.qi.entity.MediaModel;

import java.util.ArrayList;

/**
 * Lists the device's videos from the media store off the main thread, newest first.
 */
public class MediaLoader {
    public interface OnScanListener {
        /** Called on the main thread. */
        void onScanFinished(ArrayList<MediaModel> videos);
    }

    public static void scanVideos(Context context, OnScanListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<MediaModel> videos = new ArrayList<>();
            // A null cursor gives an empty list; try-with-resources skips closing a null and
            // closes the cursor otherwise.
            try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA},
                    null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    // Columns 0 and 1 follow the projection order: display name, then file path.
                    videos.add(new MediaModel(cursor.getString(0), cursor.getString(1)));
                }
            }
            main.post(() -> listener.onScanFinished(videos));
        }).start();
    }
}
