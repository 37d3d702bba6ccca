/*
 * Entry screen that shows the privacy dialog and moves on to LauncherActivity once it is accepted,
 * or straight away when no dialog is shown.
 */
package com.seldetia.ping.qi.activity;

import com.seldetia.ping.qi.R;
import com.seldetia.ping.qi.activity.function.LauncherActivity;
import com.seldetia.ping.qi.base.BaseActivity;
import com.seldetia.ping.qi.view.PrivacyDialog;

import i.i_2;

public final class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView() {
        // Accepting opens LauncherActivity and closes this screen; declining only closes it, so
        // the launcher is not reached on that path.
        boolean show = PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                org.jetbrains.anko.c.a.c(StartActivity.this, LauncherActivity.class, new i_2[0]);

                finish();
            }

            @Override
            public void onNegtiveClick() {
                finish();
            }
        });
        // A false result means no dialog is showing, so the launch happens here instead; finish
        // keeps this screen off the back stack.
        if (!show) {
            org.jetbrains.anko.c.a.c(StartActivity.this, LauncherActivity.class, new i_2[0]);
            finish();
        }
    }

}
