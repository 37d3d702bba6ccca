// Stand-in for the quick adapter base (BaseQuickAdapter): items of one layout over a list,
// with an item-click listener; subclasses bind one item in convert.
package com.chad.library.a.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.a.a.c.d_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class a<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int layoutId;
    private List<T> data;
    private d_2 listener;

    public a(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(View view, T item, int position);

    public void J(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void e(Collection<? extends T> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public T w(int position) {
        return data.get(position);
    }

    public void N(d_2 listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The click passes the position captured at bind time; the library reads the holder's
        // current position at click time, less any header count.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.a(this, v, position);
            }
        });
        convert(holder.itemView, w(position), position);
    }
}
