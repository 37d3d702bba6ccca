/*
 * Fills MainActivity's six view fields by resource id when it is constructed and clears them in
 * unbind. Each lookup passes a description naming the field it fills.
 */
package com.seldetia.ping.qi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so unbind may be called only once; a second call would throw
     * NullPointerException.
     */
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        target.wode = c.c(source, R.id.wode, "field 'wode'", ImageView.class);
        target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
        target.caijian = c.c(source, R.id.caijian, "field 'caijian'", ImageView.class);
        target.ivgif = c.c(source, R.id.ivgif, "field 'ivgif'", ImageView.class);
        target.tianjia = c.c(source, R.id.tianjia, "field 'tianjia'", ImageView.class);
        target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);

    }

    @Override
    public void unbind() {
        target.wode = null;
        target.list = null;
        target.caijian = null;
        target.ivgif = null;
        target.tianjia = null;
        target.bannerView = null;
        target = null;
    }
}
