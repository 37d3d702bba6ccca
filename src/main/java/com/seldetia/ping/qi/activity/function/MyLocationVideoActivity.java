/*
 * Screen that lists the videos returned by MediaLoader.scanVideos in a two-column grid and plays
 * the one tapped. initView sets the title and back action and creates the adapter. It then starts
 * the scan, whose callback either fills the adapter or shows the empty image. Next it attaches the
 * grid layout, spacing and adapter, and finally shows the ad and banner. A click passes the chosen
 * item's name and path to SimplePlayer.
 */
package com.seldetia.ping.qi.activity.function;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.seldetia.ping.qi.R;
import com.seldetia.ping.qi.adapter.MediaListAdapter;
import com.seldetia.ping.qi.common.AppActivity;
import com.seldetia.ping.qi.entity.MediaModel;
import com.seldetia.ping.qi.util.GridSpacingDecoration;
import com.seldetia.ping.qi.util.MediaLoader;

import g.c.a.p.e_2;

import java.util.ArrayList;

public class MyLocationVideoActivity extends AppActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.empty_view)
    ImageView empty_view;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private MediaListAdapter adapter;
    /**
     * Holds the most recently clicked item; it is overwritten on every click.
     */
    private MediaModel selectedModel;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * selectedModel gets what adapter.w returns for position i. Its name becomes the player title
     * and its path the rawId extra.
     */
    private void onItemClick(com.chad.library.a.a.a baseAdapter, View view, int i) {
        selectedModel = adapter.w(i);
        SimplePlayer.start(activity, selectedModel.getName(), selectedModel.getPath());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myvideo;
    }

    @Override
    protected void initView() {
        topbar.v("我的视频");

        topbar.r(R.mipmap.icon_back, R.id.top_bar_right_image).setOnClickListener(v -> onBackClick(v));

        // The adapter is created before the scan starts, so the callback has an adapter to use
        // whenever it fires.
        adapter = new MediaListAdapter();


        MediaLoader.scanVideos(activity, new MediaLoader.OnScanListener() {
            @Override
            public void onScanFinished(ArrayList<MediaModel> list) {
                // A null or empty result shows the empty image and leaves the adapter untouched.
                if (list != null && list.size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    adapter.e(list);
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                }
            }
        });

        list.setLayoutManager(new GridLayoutManager(activity, 2));
        // The 2 given to the decoration matches the two columns of the GridLayoutManager above.
        list.k(new GridSpacingDecoration(2, e_2.a(activity, 20), e_2.a(activity, 20)));

        list.setAdapter(adapter);
        adapter.N((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));

        showAd();


        showBanner(bannerView);
    }
}
