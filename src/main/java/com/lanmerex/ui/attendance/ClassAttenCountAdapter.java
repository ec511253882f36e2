/*
 * Feeds the principal's class attendance table. Each AttenCountC becomes one row with class name,
 * arrived, not-arrived and total counts, laid out in four equal-width, centred cells.
 * PrincipalLookAttenCountActivity builds the adapter from the screen width and calls
 * setAttenCounts from showClassCounts whenever a class-count response arrives. getView inflates
 * rows through the activity's context and reuses them through an AttenCountViewHolder kept in the
 * view tag.
 */
package com.lanmerex.ui.attendance;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmerex.R;
import com.lanmerex.bean.AttenCountC;

import java.util.ArrayList;
import java.util.List;

class ClassAttenCountAdapter extends BaseAdapter {

    final PrincipalLookAttenCountActivity activity;

    /**
     * view的列的宽
     */
    private int columnWidth;

    /**
     * The adapter's own list: setAttenCounts replaces its contents but keeps the same list object,
     * which getCount and getView read.
     */
    private List<AttenCountC> attenCounts;
    public ClassAttenCountAdapter(PrincipalLookAttenCountActivity activity, int screenWidth) {
        this.activity = activity;
        // The screen is split into four columns; a 1080-pixel-wide screen gives 270-pixel cells,
        // and integer division drops any remainder.
        this.columnWidth = screenWidth / 4;
        this.attenCounts = new ArrayList<>();
    }

    /**
     * A null or empty argument just clears the table; in both cases notifyDataSetChanged makes the
     * list redraw from the new contents.
     */
    public void setAttenCounts(List<AttenCountC> data) {
        attenCounts.clear();
        if (data != null && !data.isEmpty()) {
            attenCounts.addAll(data);
        }
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return this.attenCounts.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AttenCountViewHolder holder;
        if (convertView == null) {
            holder = new AttenCountViewHolder(this);

            convertView = LayoutInflater.from(activity.context).inflate(R.layout.item_atten_count_class, null);

            holder.classNameView = ((TextView) convertView.findViewById(R.id.tv_name));
            holder.arrivedView = ((TextView) convertView.findViewById(R.id.arrived));
            holder.nonarrivalView = ((TextView) convertView.findViewById(R.id.nonarrival));
            holder.allCountView = ((TextView) convertView.findViewById(R.id.atten_count));
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder in the tag, so its four views are not
            // searched for again.
            holder = (AttenCountViewHolder) convertView.getTag();
        }
        AttenCountC attenCount = this.attenCounts.get(position);
        // A null entry leaves the recycled row showing whatever values it held before.
        if (attenCount != null) {
            // The height matches the parent; the same params object is shared by all four cells.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.columnWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            holder.classNameView.setLayoutParams(layoutParams);
            holder.arrivedView.setLayoutParams(layoutParams);
            holder.nonarrivalView.setLayoutParams(layoutParams);
            holder.allCountView.setLayoutParams(layoutParams);
            // An empty name clears the recycled row's earlier text.
            if (!TextUtils.isEmpty(attenCount.getClassName())) {
                holder.classNameView.setText(attenCount.getClassName());
            } else {
                holder.classNameView.setText("");
            }
            // Each count is turned into text before display, so a count of 12 shows as 12.
            holder.arrivedView.setText(attenCount.getArrivedCount() + "");
            holder.nonarrivalView.setText(attenCount.getNonarrivalCount() + "");
            holder.allCountView.setText(attenCount.getAllCount() + "");

            // Centres each cell's text.
            holder.classNameView.setGravity(Gravity.CENTER);
            holder.arrivedView.setGravity(Gravity.CENTER);
            holder.nonarrivalView.setGravity(Gravity.CENTER);
            holder.allCountView.setGravity(Gravity.CENTER);

        }
        return convertView;
    }
}
