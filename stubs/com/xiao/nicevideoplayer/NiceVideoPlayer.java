// Stand-in for NiceVideoPlayer: plays a path with Android's media player (a VideoView) under its
// controller; full screen moves the player over the activity's content.
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    final FrameLayout container;
    final VideoView videoView;
    private int playerType;
    private String path;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        videoView = new VideoView(context);
        container.addView(videoView);
        addView(container);
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void l(String path, Map<String, String> headers) {
        // Headers are ignored here, so none are sent, whereas the library passes them to its media
        // player.
        this.path = path;
    }

    public void setController(TxVideoPlayerController controller) {
        controller.player = this;
        container.addView(controller);
    }

    public void start() {
        f_2.a().current = this;
        videoView.setVideoPath(path);
        videoView.start();
    }

    /**
     * Orientation and action bar stay as they are, whereas the library also turns to landscape and
     * hides the action bar.
     */
    public void enterFullScreen() {
        if (!fullScreen) {
            removeView(container);
            content().addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            fullScreen = true;
        }
    }

    public boolean b() {
        return fullScreen;
    }

    public boolean c() {
        if (!fullScreen) {
            return false;
        }
        content().removeView(container);
        addView(container);
        fullScreen = false;
        return true;
    }

    void release() {
        videoView.stopPlayback();
    }

    private ViewGroup content() {
        return ((Activity) getContext()).findViewById(android.R.id.content);
    }
}
