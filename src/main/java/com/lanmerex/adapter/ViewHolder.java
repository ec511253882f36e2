package com.lanmerex.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * A list row and the views already looked up in it.
 */
public class ViewHolder {
    private final View row;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View row) {
        this.row = row;
    }

    /**
     * Looks each id up once per row. An id missing from the row is stored as null and searched
     * again on the next call.
     */
    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = row.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
