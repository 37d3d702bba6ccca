/*
 * One shared AdManager holds the ad loader of the screen last passed to attach. loadInterstitial
 * and showBanner build their slots with AppConfig's code id and count each ad shown in
 * AppConfig.adShowCount.
 */
package com.seldetia.ping.qi.app;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.seldetia.ping.qi.common.AdManager2;
import com.seldetia.ping.qi.common.AppConfig;

/**
 * Banner and interstitial ads of the screen it is attached to.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private TTAdNative adNative;
    private Dialog interstitial;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * attach must come before the loaders, which use adNative directly; AppActivity calls it each
     * time, so the loader belongs to the current screen.
     */
    public void attach(Activity activity) {
        adNative = AdManager2.get().createAdNative(activity);
    }

    public void loadInterstitial(boolean show) {
        interstitial = adNative.loadInteractionAd(new AdSlot.Builder().setCodeId(AppConfig.getSplashCodeId()).build());
        if (show) {
            interstitial.show();
            AppConfig.adShowCount++;
        }
    }

    public void showBanner(ViewGroup container) {
        // Clearing the container first keeps a single banner in it however often this runs.
        container.removeAllViews();
        container.addView(adNative.loadBannerAd(new AdSlot.Builder().setCodeId(AppConfig.getSplashCodeId()).build()));
        AppConfig.adShowCount++;
    }
}
