/*
 * Adapter for pending-review rows. Each row draws its post with ClassZoneAdapter.bindPost. The
 * tv_verify view carries its ClassesSpace in the tag, so one shared click listener can tell which
 * post was tapped and pass it to the activity's verify.
 */
package com.lanmerex.ui.classzone;

import android.view.View;

import com.lanmerex.R;
import com.lanmerex.adapter.ListAdapter;
import com.lanmerex.adapter.ViewHolder;
import com.lanmerex.bean.ClassesSpace;

import java.util.List;

/**
 * One pending post with its approve action.
 */
class VerifyAdapter extends ListAdapter<ClassesSpace> implements View.OnClickListener {
    final VerifyClassZoneActivity activity;

    VerifyAdapter(VerifyClassZoneActivity activity, int layoutId, List<ClassesSpace> list) {
        super(activity.context, layoutId, list);
        this.activity = activity;
    }

    @Override
    public View bindView(int position, View convertView, ViewHolder holder) {
        ClassesSpace space = data.get(position);
        ClassZoneAdapter.bindPost(context, space, holder);
        View verifyView = holder.getView(R.id.tv_verify);
        // The tag is set again on every bind, so a recycled row points at the post it now shows.
        verifyView.setTag(space);
        verifyView.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View view) {
        activity.verify((ClassesSpace) view.getTag());
    }
}
