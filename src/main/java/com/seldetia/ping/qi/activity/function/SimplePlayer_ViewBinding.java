/*
 * Binds SimplePlayer's topBar, videoPlayer and bannerView by passing each id, a field description
 * and the expected type to c.c, then storing the result on the player. unbind clears all three
 * fields and then drops the target reference.
 */
package com.seldetia.ping.qi.activity.function;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.seldetia.ping.qi.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class SimplePlayer_ViewBinding implements Unbinder {
    private SimplePlayer target;

    public SimplePlayer_ViewBinding(SimplePlayer player, View view) {
        this.target = player;
        player.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        player.videoPlayer = c.c(view, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
        player.bannerView = c.c(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.videoPlayer = null;
        target.bannerView = null;
        target = null;
    }
}
