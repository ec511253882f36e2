/*
 * Backs a ListView with a list of items and one inflated row layout. getView creates or recycles a
 * row, keeps a ViewHolder in the row's tag and hands both to the subclass's bindView, which fills
 * the row for one position. The constructor stores the given list itself, not a copy, so the
 * caller and setData work on the same object.
 */
package com.lanmerex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list of one row layout; subclasses fill a row in bindView.
 */
public abstract class ListAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected final List<T> data;
    private final int layoutId;

    public ListAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    /** Refills the adapter's own list, which the screen may share. */
    public void setData(List<T> list) {
        // When the caller passes the adapter's own list, clearing it first would also empty the
        // source, so the copy is skipped. notifyDataSetChanged still runs, so edits made in place
        // are redrawn. A null list leaves the adapter empty.
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with attachToRoot false gives the row the parent's layout params and
            // leaves attaching to the ListView. The holder goes into the tag so that a recycled
            // row reuses the views it already looked up.
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        return bindView(position, convertView, holder);
    }

    public abstract View bindView(int position, View convertView, ViewHolder holder);
}
