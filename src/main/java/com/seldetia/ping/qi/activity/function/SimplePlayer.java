/*
 * Screen that plays one video with a titled top bar, a TxVideoPlayerController and a banner. start
 * packs the title and path into the "title" and "rawId" extras. initView calls initPlayer, which
 * reads them back, sets up the player and attaches the controller before starting playback, then
 * shows the ad and banner. onDestroy calls f_2.a().b() before the base teardown, and v passes
 * control to the player while its b() returns true.
 */
package com.seldetia.ping.qi.activity.function;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.seldetia.ping.qi.R;
import com.seldetia.ping.qi.common.AppActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.f_2;

public class SimplePlayer extends AppActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        // Despite the key name, the one shown caller, MyLocationVideoActivity, passes a file path
        // here.
        String path = getIntent().getStringExtra("rawId");

        topBar.v(title);
        topBar.r(R.mipmap.icon_back, R.id.top_bar_right_image).setOnClickListener(v -> onBackClick(v));

        videoPlayer.setPlayerType(222);
        videoPlayer.l(path, null);

        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);

        // The controller is attached before start so it is in place when playback begins.
        videoPlayer.setController(controller);
        videoPlayer.start();

        showAd();


        showBanner(bannerView);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * rawId is stored under the same key that initPlayer reads back.
     */
    public static void start(Context context, String title, String rawId) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("rawId", rawId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }


    @Override
    protected void initView() {
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        f_2.a().b();
        super.onDestroy();
    }

    @Override
    protected void v() {
        // When the player exists and b() returns true, c() is called on it and the base v is
        // skipped.
        if (videoPlayer != null && videoPlayer.b()) {
            videoPlayer.c();
        } else {
            super.v();
        }
    }
}
