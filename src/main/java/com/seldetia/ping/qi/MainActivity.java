/*
 * Home screen that shows scanned videos in a two-column grid, plays one when it is tapped, and
 * opens the video picker from three buttons. initView wires the views filled by
 * MainActivity_ViewBinding and sets up ads. initData then starts the scan. The scan result is
 * handed to the adapter on the UI thread, and the loading indicator is hidden half a second later.
 */
package com.seldetia.ping.qi;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldetia.ping.qi.activity.SettingActivity;
import com.seldetia.ping.qi.activity.function.PickerVideoActivity;
import com.seldetia.ping.qi.activity.function.SimplePlayer;
import com.seldetia.ping.qi.adapter.MediaAdapter;
import com.seldetia.ping.qi.app.AdManager;
import com.seldetia.ping.qi.common.AppActivity;
import com.seldetia.ping.qi.common.AppConfig;
import com.seldetia.ping.qi.entity.MediaModel;
import com.seldetia.ping.qi.util.MediaLoader;

import java.util.ArrayList;

public class MainActivity extends AppActivity {
    @BindView(R.id.wode)
    ImageView wode;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Created in initView; showMedia uses it when the scan reports back, so it must exist before
     * then.
     */
    private MediaAdapter adapter;
    /**
     * Last item tapped in the grid; it stays null until the first tap.
     */
    private MediaModel selectedMedia;
    @BindView(R.id.caijian)
    ImageView caijian;
    @BindView(R.id.ivgif)
    ImageView ivgif;
    @BindView(R.id.tianjia)
    ImageView tianjia;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        requestPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        wode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, SettingActivity.class);
                startActivity(intent);
            }
        });

        adapter = new MediaAdapter();
        // Two columns, so items fill left to right, e.g. positions 0 and 1 share the first row.
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
        adapter.N(new com.chad.library.a.a.c.d_2() {
            @Override
            public void a(com.chad.library.a.a.a<?, ?> adapter, View view, int position) {
                // The value returned for the clicked position is cast to MediaModel, so only
                // MediaModel items may be put into this adapter.
                selectedMedia = (MediaModel) adapter.w(position);
                SimplePlayer.start(activity, selectedMedia.getName(), selectedMedia.getPath());

            }
        });

        caijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three picker buttons differ only in the integer passed to the launcher (2, 0
                // or 5), and afterStartPicker follows each launch.
                PickerVideoActivity.LAUNCHER.start(activity, 2, "");
                afterStartPicker();
            }
        });

        ivgif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerVideoActivity.LAUNCHER.start(activity, 0, "");
                afterStartPicker();
            }
        });

        tianjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerVideoActivity.LAUNCHER.start(activity, 5, "");
                afterStartPicker();
            }
        });

        initBanner();
    }

    @Override
    protected void initData() {
        super.initData();
        loadMedia();
    }

    private void loadMedia() {
        // Paired with hideLoading, which runs 500 ms after the scan reports back; if the listener
        // is never called, the indicator stays up.
        showLoading("");
        MediaLoader.scanVideos(activity, new MediaLoader.OnScanListener() {
            @Override
            public void onScanFinished(ArrayList<MediaModel> allMedias) {
                // onScanFinished may arrive off the main thread, so the adapter update is posted to the
                // UI thread.
                runOnUiThread(() -> showMedia(allMedias));
                // Queued on the main thread after the runOnUiThread update above, so the list is
                // filled before the indicator is dismissed.
                wode.postDelayed(() -> hideLoading(), 500);
            }
        });
    }

    private void showMedia(ArrayList<MediaModel> allMedias) {
        adapter.J(allMedias);
    }

    private void hideLoading() {
        dismissLoading();
    }

    private void initBanner() {
        // With adsDisabled set, no ad manager is attached and afterAdInit is not called.
        if (AppConfig.adsDisabled) {
            return;
        }
        AdManager ad = AdManager.getInstance();
        // attach comes before loading and showing, and the banner is placed into bannerView.
        ad.attach(this);
        ad.loadInterstitial(false);
        ad.showBanner(bannerView);
        afterAdInit();
    }
}
