/*
 * Holds the four TextViews of one class attendance-count row. ClassAttenCountAdapter.getView
 * stores it as the row's tag and reads it back, so recycled rows skip the view lookups.
 */
package com.lanmerex.ui.attendance;

import android.widget.TextView;

class AttenCountViewHolder {

    TextView classNameView;
    TextView arrivedView;
    TextView nonarrivalView;
    TextView allCountView;

    final ClassAttenCountAdapter adapter;

    AttenCountViewHolder(ClassAttenCountAdapter adapter) {
        this.adapter = adapter;
    }
}
