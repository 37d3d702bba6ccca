/*
 * Base of every screen: onCreate sets the layout, binds views with ButterKnife, then runs
 * initView, initData and onViewReady in that order.
 */
package com.seldetia.ping.qi.base;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * Every screen: sets its layout, binds its views through its *_ViewBinding, then runs the hooks.
 */
public abstract class BaseActivity extends Activity {
    protected Activity activity;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void initData() {
    }

    protected void onViewReady() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getLayoutId());
        // Binding comes after setContentView so the views exist, and before initView so the bound
        // fields are set when it runs.
        ButterKnife.bind(this);
        initView();
        initData();
        onViewReady();
    }

    @Override
    public void onBackPressed() {
        v();
    }

    /**
     * Back goes through here; by default it leaves the screen.
     */
    protected void v() {
        super.onBackPressed();
    }
}
