/*
 * Adds to BaseActivity the helpers the screens share: a runtime permission request, a loading
 * dialog, short tips, and banner or interstitial ads gated by AppConfig.adsDisabled. The dialog is
 * held in loading, and showLoading, dismissLoading and onDestroy together keep at most one open.
 */
package com.seldetia.ping.qi.common;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.seldetia.ping.qi.app.AdManager;
import com.seldetia.ping.qi.base.BaseActivity;

/**
 * A screen with permissions, a loading dialog, tips and ads.
 */
public abstract class AppActivity extends BaseActivity {
    private ProgressDialog loading;

    protected void requestPermission(String permission) {
        // Asks only when the permission is not granted yet, with request code 0.
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, 0);
        }
    }

    protected void showLoading() {
        showLoading("");
    }

    protected void showLoading(String message) {
        // A dialog still open from an earlier call is closed first, so only the newest is kept.
        dismissLoading();
        loading = ProgressDialog.show(this, null, message);
    }

    protected void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    protected void showTip(QMUITopBarLayout topBar, String tip) {
        Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
    }

    protected void showBanner(ViewGroup container) {
        if (!AppConfig.adsDisabled) {
            // attach runs on every call because the shared AdManager keeps a single loader, which
            // must belong to this screen.
            AdManager.getInstance().attach(this);
            AdManager.getInstance().showBanner(container);
        }
    }

    protected void showAd() {
        if (!AppConfig.adsDisabled) {
            AdManager.getInstance().attach(this);
            AdManager.getInstance().loadInterstitial(true);
        }
    }

    /**
     * After a picker is opened from a screen whose interstitial is loaded, the interstitial shows.
     */
    protected void afterStartPicker() {
        showAd();
    }

    protected void afterAdInit() {
    }

    protected void checkPermissionOnResume() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkPermissionOnResume();
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before the screen is torn down so it does not outlive its window.
        dismissLoading();
        super.onDestroy();
    }
}
