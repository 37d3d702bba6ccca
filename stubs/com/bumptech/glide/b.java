// Stand-in for Glide: decodes an image file and shows it in an ImageView.
package com.bumptech.glide;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public final class b {
    private String path;

    public static b t(Activity activity) {
        return new b();
    }

    public b r(String path) {
        this.path = path;
        return this;
    }

    public void q0(ImageView view) {
        // Decodes the file at once on the calling thread, whereas Glide loads asynchronously.
        view.setImageBitmap(BitmapFactory.decodeFile(path));
    }
}
