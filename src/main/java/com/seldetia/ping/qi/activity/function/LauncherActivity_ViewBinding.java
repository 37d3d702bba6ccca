/*
 * Binds LauncherActivity's splash container: the constructor looks up the FrameLayout under
 * R.id.splash_container through c.c and stores it on the activity, and unbind clears that field
 * and the target reference.
 */
package com.seldetia.ping.qi.activity.function;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.c;

import com.seldetia.ping.qi.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    private LauncherActivity target;

    public LauncherActivity_ViewBinding(LauncherActivity activity, View view) {
        this.target = activity;
        activity.mSplashContainer = c.c(view, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        target.mSplashContainer = null;
        target = null;
    }
}
