/*
 * Binds the four views MyLocationVideoActivity uses: list, topbar, empty_view and bannerView. Each
 * id is looked up through c.c with its expected type, and the result is assigned to the matching
 * activity field. unbind sets those fields and the target back to null, so the binding no longer
 * refers to the activity or its views afterwards.
 */
package com.seldetia.ping.qi.activity.function;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.seldetia.ping.qi.R;

public class MyLocationVideoActivity_ViewBinding implements Unbinder {
    private MyLocationVideoActivity target;

    public MyLocationVideoActivity_ViewBinding(MyLocationVideoActivity activity, View view) {
        this.target = activity;
        activity.list = c.c(view, R.id.list, "field 'list'", RecyclerView.class);
        activity.topbar = c.c(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        activity.empty_view = c.c(view, R.id.empty_view, "field 'empty_view'", ImageView.class);
        activity.bannerView = c.c(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        target.list = null;
        target.topbar = null;
        target.empty_view = null;
        target.bannerView = null;
        target = null;
    }
}
