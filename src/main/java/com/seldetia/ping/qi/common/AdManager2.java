/*
 * Static entry to the ad SDK: init starts it with the app context and AppConfig.APP_ID, and get
 * hands back its shared ad manager.
 */
package com.seldetia.ping.qi.common;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.seldetia.ping.qi.App;

/**
 * Starts the ad SDK with the app's id and hands out its manager.
 */
public class AdManager2 {
    public static void init(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.getContext(), AppConfig.APP_ID, callback);
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
