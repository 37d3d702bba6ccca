/*
 * Extends MediaAdapter with multi-selection: each tap toggles the item's position in
 * selectedItems, and the rebind marks the selected items so the grid shows the choice.
 */
package com.seldetia.ping.qi.adapter;

import android.view.View;

import com.seldetia.ping.qi.entity.MediaModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Grid items of the videos to join: a tap selects or clears one; selectedItems keeps the order of taps.
 */
public class SelectableMediaAdapter extends MediaAdapter {
    public final Map<Integer, MediaModel> selectedItems = new LinkedHashMap<>();

    @Override
    protected void convert(View view, MediaModel item, int position) {
        super.convert(view, item, position);
        view.setSelected(selectedItems.containsKey(position));
        view.setOnClickListener(v -> {
            // remove returns null only when the position was absent, so one tap either clears or
            // adds it. Re-adding moves a position to the end: taps on 3, 1, 3, 3 leave the order
            // 1, 3.
            if (selectedItems.remove(position) == null) {
                selectedItems.put(position, item);
            }
            notifyDataSetChanged();
        });
    }
}
