/*
 * About screen that sets the top bar title, wires a click on a view taken from the top bar to
 * onBackPressed, and shows a fixed version label. Views are looked up through findViewCached,
 * which keeps each id's result in a map created on first use.
 */
package com.seldetia.ping.qi.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.seldetia.ping.qi.Ids;
import com.seldetia.ping.qi.R;
import com.seldetia.ping.qi.base.BaseActivity;

import java.util.HashMap;

/**
 * 描述：关于我们
 */
public final class AboutUsActivity extends BaseActivity {

    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {

        ((QMUITopBarLayout) findViewCached(Ids.topbar)).v("关于我们");

        //点击返回关闭
        ((QMUITopBarLayout) findViewCached(Ids.topbar)).f().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AboutUsActivity.this.onBackPressed();
            }
        });

        ((TextView) this.findViewCached(Ids.tvAppVersion)).setText("V1.1");
    }

    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        // A null result is stored too, but get returns null again, so a missing id is looked up
        // afresh every time; e.g. two calls for an absent id run findViewById twice.
        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
