/*
 * Screen that shows a single image in a PhotoView, with a top bar whose f() view finishes the
 * screen when clicked. Callers open it through open or starter.open, which pass the path under the
 * "imagePath" extra. initView loads imagePath, inherited from PreviewBaseActivity, only when
 * hasImage reports true, and then shows the ad.
 */
package com.seldetia.ping.qi.activity.function;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.b;
import com.luck.picture.lib.photoview.PhotoView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.seldetia.ping.qi.Ids;
import com.seldetia.ping.qi.R;

import i.i_2;

import java.util.HashMap;

public final class PreviewPicActivity extends PreviewBaseActivity {
    /**
     * The only Starter instance, since the Starter constructor is private.
     */
    public static final PreviewPicActivity.Starter starter = new PreviewPicActivity.Starter();
    private HashMap<Integer, View> viewCache;

    /**
     * Static shortcut that delegates to the shared starter.
     */
    public static final void open(Context context, String path) {
        starter.open(context, path);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fun_preview_pic;
    }

    @Override
    protected void onInitFinished() {
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) this.findViewCached(Ids.top_bar)).f().setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PreviewPicActivity.this.finish();
            }
        }));
        if (this.hasImage()) {
            b.t(this).r(imagePath).q0((PhotoView) this.findViewCached(Ids.splash_pic));
        }


        showAd();
    }

    /**
     * The same lazy id-to-view cache as in PickerMediaActivity; a null lookup is searched again on
     * the next call.
     */
    public View findViewCached(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(resId);
        if (view == null) {
            view = this.findViewById(resId);
            this.viewCache.put(resId, view);
        }

        return view;
    }

    public static final class Starter {

        private Starter() {
        }

        public final void open(Context context, String path) {
            // The path travels under the key "imagePath", paired through i.m.a and passed with the
            // target class to org.jetbrains.anko.c.a.c.
            org.jetbrains.anko.c.a.c(context, PreviewPicActivity.class, new i_2[]{i.m.a("imagePath", path)});
        }
    }
}
