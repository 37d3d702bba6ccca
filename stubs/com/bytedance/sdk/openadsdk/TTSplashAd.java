// Stand-in for the ad SDK's splash ad (not rebuilt): a placeholder view that times out after 3 s.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public final class TTSplashAd {
    private final View view;
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(View view) {
        this.view = view;
        view.postDelayed(() -> {
            if (listener != null) {
                listener.onAdTimeOver();
            }
        }, 3000);
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    /**
     * The listener is ignored here, so no download callbacks ever arrive; the SDK registers it for
     * download-type ads.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
