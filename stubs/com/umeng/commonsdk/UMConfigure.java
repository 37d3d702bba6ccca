// Stand-in for the analytics SDK's init (not rebuilt): records what it was given.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static String appKey;
    public static String channel;

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        // Only records key and channel; deviceType and pushSecret are ignored, and nothing starts
        // as it would in the SDK.
        appKey = key;
        channel = channelName;
    }
}
