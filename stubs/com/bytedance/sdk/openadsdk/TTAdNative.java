// Stand-in for the ad SDK's loader (not rebuilt): its ads are plain labelled placeholder views.
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TTSplashAd ad);

        void onTimeout();
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        // Always succeeds on the next main-loop turn and ignores the timeout, whereas the SDK may
        // call onError or onTimeout instead.
        new Handler(Looper.getMainLooper()).post(() -> listener.onSplashAdLoad(new TTSplashAd(placeholder("开屏广告 " + slot.codeId))));
    }

    public TextView loadBannerAd(AdSlot slot) {
        return placeholder("横幅广告 " + slot.codeId);
    }

    public Dialog loadInteractionAd(AdSlot slot) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(placeholder("插屏广告 " + slot.codeId));
        return dialog;
    }

    private TextView placeholder(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
        view.setBackgroundColor(Color.LTGRAY);
        view.setTextColor(Color.BLACK);
        return view;
    }
}
