/*
 * Attaches click listeners for the feedback, policy and layoutPrivacy views that call
 * SettingActivity.viewClick. unbind detaches them by looking the views up again in the kept root
 * view.
 */
package com.seldetia.ping.qi.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.seldetia.ping.qi.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private View source;

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.source = source;
        // Every listener passes the clicked view through, and viewClick picks the action by its
        // id.
        View view = c.b(source, R.id.feedback, "method 'viewClick'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.viewClick(view);
            }
        });
        view = c.b(source, R.id.policy, "method 'viewClick'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.viewClick(view);
            }
        });
        view = c.b(source, R.id.layoutPrivacy, "method 'viewClick'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.viewClick(view);
            }
        });


    }

    @Override
    public void unbind() {
        // All three ids must still resolve under source. source is cleared afterwards, so unbind
        // is meant to be called once.
        source.findViewById(R.id.feedback).setOnClickListener(null);
        source.findViewById(R.id.policy).setOnClickListener(null);
        source.findViewById(R.id.layoutPrivacy).setOnClickListener(null);
        source = null;
    }
}
