/*
 * Rows of the video picker: convert shows the name, marks the chosen row, and wires the play
 * button and the row tap to the Listener. selected holds one position at a time, with -1 for none.
 */
package com.seldetia.ping.qi.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.a.a.a;
import com.seldetia.ping.qi.R;
import com.seldetia.ping.qi.entity.MediaModel;

import java.util.ArrayList;

/**
 * A row per video with a play control; a tap selects the row, a second tap clears it.
 */
public class PickerVideoAdapter extends a<MediaModel, RecyclerView.ViewHolder> {
    public interface Listener {
        void playVideo(MediaModel model);

        void onMediaSelected(MediaModel model);
    }

    private Listener listener;
    private int selected = -1;

    public PickerVideoAdapter(ArrayList<MediaModel> data) {
        super(R.layout.item_picker_video, data);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(View view, MediaModel item, int position) {
        ((TextView) view.findViewById(R.id.name)).setText(item.getName());
        view.setSelected(position == selected);
        // setListener must have been called before any play or row tap, since both call listener
        // directly.
        view.findViewById(R.id.play).setOnClickListener(v -> listener.playVideo(item));
        view.setOnClickListener(v -> {
            // Tapping the chosen row clears it and reports null; any other row becomes the choice.
            // With 2 chosen, tapping 2 gives -1 and tapping 5 gives 5. notifyDataSetChanged
            // rebinds, so only that row stays selected.
            selected = position == selected ? -1 : position;
            listener.onMediaSelected(selected == -1 ? null : item);
            notifyDataSetChanged();
        });
    }
}
