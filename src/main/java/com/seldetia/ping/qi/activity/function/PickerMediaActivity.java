/*
 * Screen for picking exactly two videos from a three-column grid and handing their paths to
 * JoinerActivity. initView wires the back and next buttons on the top bar, builds the selectable
 * adapter and grid, requests MANAGE_EXTERNAL_STORAGE, and shows the banner and ad. loadVideos runs
 * from onViewReady and fills the adapter from MediaLoader.scanVideos. Views are looked up through
 * findViewCached, which keeps each id's result in viewCache.
 */
package com.seldetia.ping.qi.activity.function;

import android.Manifest;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.seldetia.ping.qi.Ids;
import com.seldetia.ping.qi.R;
import com.seldetia.ping.qi.adapter.SelectableMediaAdapter;
import com.seldetia.ping.qi.common.AppActivity;
import com.seldetia.ping.qi.entity.MediaModel;
import com.seldetia.ping.qi.util.GridSpacingDecoration;
import com.seldetia.ping.qi.util.MediaLoader;

import g.c.a.p.e_2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 视频拼接 选择
 */
public final class PickerMediaActivity extends AppActivity {
    /**
     * Built lazily on the first findViewCached call; maps view ids to the views found for them.
     */
    private HashMap<Integer, View> viewCache;
    private SelectableMediaAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picker_video;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findViewCached(Ids.top_bar)).r(R.mipmap.icon_back, R.id.top_bar_left_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PickerMediaActivity.this.finish();
            }
        });
        ((QMUITopBarLayout) findViewCached(Ids.top_bar)).t(R.mipmap.ic_next, R.id.qmui_dialog_edit_right_icon).setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                joinSelectedVideos();
            }
        }));
        this.adapter = new SelectableMediaAdapter();
        RecyclerView recyclerView = (RecyclerView) this.findViewCached(Ids.recycler_picker_video);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The 3 matches the GridLayoutManager span count; the other two values are the results of
        // e_2.a for 12 and 22.
        recyclerView.k(new GridSpacingDecoration(3, e_2.a(activity, 12), e_2.a(activity, 22)));
        recyclerView.setAdapter(this.adapter);

        // loadVideos does not check the result of this request before scanning.
        requestPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

        showBanner((FrameLayout) findViewCached(Ids.bannerView));

        showAd();
    }

    private void loadVideos() {
        ((QMUITopBarLayout) this.findViewCached(Ids.top_bar)).v("所有视频");
        MediaLoader.scanVideos(this, new MediaLoader.OnScanListener() {
            @Override
            public final void onScanFinished(ArrayList<MediaModel> it) {
                // After the scan result is handed to the adapter, its item count decides between
                // calling H on the empty view or calling O with the no-videos text.
                adapter.J(it);
                if (adapter.getItemCount() > 0) {
                    ((QMUIEmptyView) PickerMediaActivity.this.findViewCached(Ids.emptyView)).H();
                } else {
                    QMUIEmptyView emptyView = (QMUIEmptyView) PickerMediaActivity.this.findViewCached(Ids.emptyView);
                    emptyView.O(false, "暂无视频", null, null, null);
                }
            }
        });
    }

    private void joinSelectedVideos() {
        // Any count other than exactly two, whether zero, one or three, shows a tip on the top bar
        // and stays on this screen.
        if (this.adapter.selectedItems.size() != 2) {
            showTip((QMUITopBarLayout) this.findViewCached(Ids.top_bar), "请选择2个视频");
        } else {
            ArrayList<String> paths = new ArrayList<>();

            // Paths are collected in the iteration order of selectedItems.values(), and that order
            // is what reaches JoinerActivity.
            for (MediaModel video : this.adapter.selectedItems.values()) {
                paths.add(video.getPath());
            }

            JoinerActivity.starter.open(this, paths, "视频拼接");
            // The picker finishes after opening the joiner, so leaving the joiner does not return
            // here.
            this.finish();
        }
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // loadVideos uses the adapter built in initView, so this must not run before initView.
        loadVideos();
    }

    public View findViewCached(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(resId);
        // A missing view stores null. Since a null entry reads the same as no entry, the id is
        // searched again on the next call.
        if (view == null) {
            view = this.findViewById(resId);
            this.viewCache.put(resId, view);
        }

        return view;
    }
}
