/*
 * Startup screen that decides whether to show a splash ad before opening MainActivity. initView
 * resets the ad counters and calls fetchConfig. fetchConfig turns ads off, asks the server for
 * this app's config, and turns ads back on only when the reply allows it. Success or used-up
 * retries lead to scheduleSplash, and after a one-second delay initAds either opens MainActivity
 * or initialises analytics and the ad SDK before calling loadSplashAd. Ad errors, timeouts, skips
 * and the end of the ad's countdown each call launchMainActivity.
 */
package com.seldetia.ping.qi.activity.function;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;
import com.seldetia.ping.qi.MainActivity;
import com.seldetia.ping.qi.R;
import com.seldetia.ping.qi.base.BaseActivity;
import com.seldetia.ping.qi.common.AdManager2;
import com.seldetia.ping.qi.common.AppConfig;
import com.seldetia.ping.qi.entity.AdConfigModel;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import l.f.i.p;
import l.f.i.r;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * A new TTAdNative is created on every loadSplashAd call and kept here.
     */
    private TTAdNative adNative;
    /**
     * Counts config attempts. It starts at 1 and onError retries while it is 2 or less, so a
     * failing request is tried three times in all: the first two errors raise it to 2 and then 3
     * with a retry each, and the third error sees 3 and moves on to scheduleSplash.
     */
    private int retryCount = 1;


    /**
     * Several ad callbacks can reach this. Each call starts MainActivity and finishes this
     * activity through the overridden finish, so no exit animation plays.
     */
    private void launchMainActivity() {
        startActivity(new Intent(activity, MainActivity.class));
        finish();
    }


    /**
     * The channel reported to the analytics SDK at init comes from the R.string.channel resource.
     */
    private void initUmeng() {
        //初始化SDK
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", getString(R.string.channel),
                UMConfigure.DEVICE_TYPE_PHONE, "");
        //页面统计配置
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }


    /**
     * Runs after the delay set in scheduleSplash, unless the user has left the splash meanwhile.
     * With ads disabled, Umeng and the ad SDK are never initialised.
     */
    private void initAds() {
        if (isFinishing()) {
            return;
        }
        if (AppConfig.adsDisabled) {
            launchMainActivity();
            return;
        }

        initUmeng();

        Log.i("广告TAG", "开始初始化");

        // When the SDK already reports a successful init, the splash loads at once. Otherwise
        // AdManager2.init runs first and its callback decides what happens next.
        if (TTAdSdk.isInitSuccess()) {
            Log.i("广告TAG", "初始化成功1");
            loadSplashAd();
        } else {
            AdManager2.init(new TTAdSdk.InitCallback() {
                @Override
                public void fail(int i, String s) {
                    Log.i("广告TAG", "初始化失败");
                    // A failed SDK init sets the shared AppConfig.adsDisabled flag, which any
                    // later reader of that flag will see, and then goes on to the main screen.
                    AppConfig.adsDisabled = true;
                    launchMainActivity();
                }

                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    loadSplashAd();
                }
            });
        }
    }

    private void loadSplashAd() {

        adNative = AdManager2.get().createAdNative(this);
        // The slot asks for the splash code id from AppConfig and an accepted image size of 1080
        // by 1920.
        AdSlot adSlot = new AdSlot.Builder().
                setCodeId(AppConfig.getSplashCodeId()).
                setImageAcceptedSize(1080, 1920).build();
        // The 3000 passed last is the load timeout in milliseconds; when it runs out, onTimeout
        // opens the main screen.
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
                launchMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {

                Log.d("广告TAG", "开屏广告请求成功");

                if (ad == null) {
                    return;
                }

                //获取SplashView
                View view = ad.getSplashView();
                // The ad is shown only when its view exists, the container is bound and the
                // activity is not finishing. If any of these fails, the user goes straight on,
                // though the interaction listener below is still attached.
                if (view != null && mSplashContainer != null && !isFinishing()) {
                    // Clears anything left from an earlier load so the container holds only this
                    // splash view.
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // If adsDisabled has been set by the time the ad loads, the container and the
                    // ad view are made non-clickable and disabled, so the ad shows but cannot be
                    // tapped.
                    if (AppConfig.adsDisabled) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    launchMainActivity();
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    // Skipping and the end of the countdown both leave for MainActivity; clicks
                    // and shows are only logged.
                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");

                        launchMainActivity();

                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        launchMainActivity();
                    }
                });

                // A download listener is attached only when the ad's interaction type is download.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean reported = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!reported) {
                                reported = true;
                            }

                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                    });
                }
            }

            @Override
            public void onTimeout() {
                launchMainActivity();
            }
        }, 3000);
    }


    private void fetchConfig() {

        // Ads start off for this attempt and only a valid reply below turns them on, so a failed
        // or rejected request leaves them disabled.
        AppConfig.adsDisabled = true;

        r request = p.n("api/queryConfigByKey");
        // The lookup key is this app's package name.
        request.q("key", "com.seldetia.ping.qi");
        ((f_2) request
                .b(AdConfigModel.class)
                .g(h_2.c(this)))
                .a(new h.a.a.g.a<AdConfigModel>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void e(AdConfigModel adConfigModel) {

                        // Ads are enabled only when the code is 200, the obj map has an appName
                        // entry and status equals "1". In that case the name and the four vendor
                        // config strings are stored before adsDisabled is cleared. Any other reply
                        // keeps ads off but still goes on to the splash step.
                        if (adConfigModel.getCode() == 200) {

                            Map<String, String> map = adConfigModel.getObj();

                            if (map != null && map.containsKey("appName")) {

                                if ("1".equals(map.get("status"))) {
                                    AppConfig.setAppName(map.get("appName"));
                                    AppConfig.setHuaweiConfig(map.get("huawei"));
                                    AppConfig.setVivoConfig(map.get("vivo"));
                                    AppConfig.setXiaomiConfig(map.get("xiaomi"));
                                    AppConfig.setOppoConfig(map.get("oppo"));
                                    AppConfig.adsDisabled = false;
                                }
                            }

                        }
                        scheduleSplash();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Each retry calls fetchConfig again, which sets adsDisabled back to true
                        // and builds a new request.
                        if (retryCount > 2) {
                            scheduleSplash();
                        } else {
                            retryCount++;
                            fetchConfig();
                        }
                    }
                });
    }

    private void scheduleSplash() {
        // Waits one second on a Handler tied to the calling thread's looper before initAds.
        // Together with the config step and the 3000 ms ad timeout, this bounds how long the
        // splash can wait.
        new Handler().postDelayed(() -> initAds(), 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content view is set, so removing the title and
        // setting fullscreen come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        //已有任务被带到前台时直接结束，不重复走启动流程
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // The shared show and click counters go back to zero on every fresh start that passes the
        // check above.
        AppConfig.adShowCount = 0;
        AppConfig.adClickCount = 0;

        fetchConfig();
    }

    @Override
    protected void onDestroy() {
        // Detaches the splash view so the container no longer holds it once the activity is
        // destroyed.
        if (mSplashContainer != null)
            mSplashContainer.removeAllViews();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

}
