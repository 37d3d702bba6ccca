/*
 * Connects three views of FeedbackActivity's layout to its onClick method and removes those
 * listeners in unbind. Only the root view is kept, so unbind finds the views again by id.
 */
package com.seldetia.ping.qi.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.seldetia.ping.qi.R;

public final class FeedbackActivity_ViewBinding implements Unbinder {
    private View source;

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.source = source;
        // Each listener passes the clicked view on unchanged, and onClick tells the three apart by
        // getId.
        View view = c.b(source, R.id.iv_jianyi, "method 'onClick'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onClick(view);
            }
        });
        view = c.b(source, R.id.iv_wenti, "method 'onClick'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onClick(view);
            }
        });
        view = c.b(source, R.id.submit, "method 'onClick'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onClick(view);
            }
        });


    }

    @Override
    public void unbind() {
        // Needs source to still contain all three ids; source is nulled afterwards, so a second
        // unbind would throw NullPointerException.
        source.findViewById(R.id.iv_jianyi).setOnClickListener(null);
        source.findViewById(R.id.iv_wenti).setOnClickListener(null);
        source.findViewById(R.id.submit).setOnClickListener(null);
        source = null;
    }
}
