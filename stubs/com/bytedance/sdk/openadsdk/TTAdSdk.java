// Stand-in for the ad SDK (not rebuilt): init reports success for an app id and gives the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static boolean initSuccess;

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void init(Context context, String appId, InitCallback callback) {
        initSuccess = appId != null && !appId.isEmpty();
        if (initSuccess) {
            callback.success();
        } else {
            callback.fail(-1, "no app id");
        }
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
