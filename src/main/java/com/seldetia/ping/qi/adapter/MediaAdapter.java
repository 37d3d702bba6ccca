/*
 * Binds each item_media view to a video by setting its name label; MediaListAdapter reuses it
 * unchanged, and SelectableMediaAdapter adds selection on top through super.convert.
 */
package com.seldetia.ping.qi.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.a.a.a;
import com.seldetia.ping.qi.R;
import com.seldetia.ping.qi.entity.MediaModel;

/**
 * A grid item per video, with its name.
 */
public class MediaAdapter extends a<MediaModel, RecyclerView.ViewHolder> {
    public MediaAdapter() {
        super(R.layout.item_media, null);
    }

    @Override
    protected void convert(View view, MediaModel item, int position) {
        ((TextView) view.findViewById(R.id.name)).setText(item.getName());
    }
}
