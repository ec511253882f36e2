/*
 * Fills each class space row from a ClassesSpace. bindPost sets the poster's image, name, text and
 * time, then bindView joins the comments into one text view and tags the comment action with the
 * post. A single listener, the adapter itself, serves every row's action, and onClick reads the
 * tagged post and passes its id to the owning ClassZoneActivity.
 */
package com.lanmerex.ui.classzone;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmerex.R;
import com.lanmerex.adapter.ListAdapter;
import com.lanmerex.adapter.ViewHolder;
import com.lanmerex.bean.ClassesSpace;
import com.lanmerex.bean.ClassesSpaceDiscuss;
import com.lanmerex.utils.DateUtil;
import com.lanmerex.utils.ImageLoader;

import java.util.List;

/**
 * One class space post: poster, head image, text, time and comments; the comment action opens the
 * activity's comment box for that post.
 */
class ClassZoneAdapter extends ListAdapter<ClassesSpace> implements View.OnClickListener {
    final ClassZoneActivity activity;

    ClassZoneAdapter(ClassZoneActivity activity, int layoutId, List<ClassesSpace> list) {
        super(activity.context, layoutId, list);
        this.activity = activity;
    }

    @Override
    public View bindView(int position, View convertView, ViewHolder holder) {
        ClassesSpace space = data.get(position);
        bindPost(context, space, holder);
        TextView discussView = (TextView) holder.getView(R.id.tv_discuss);
        List<ClassesSpaceDiscuss> discussList = space.getDiscussList();
        // Both branches set the visibility because a recycled row may still carry the state of the
        // post it showed before.
        if (discussList == null || discussList.isEmpty()) {
            discussView.setVisibility(View.GONE);
        } else {
            StringBuilder text = new StringBuilder();
            for (ClassesSpaceDiscuss discuss : discussList) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                // Each comment becomes one line of name, full-width colon and text. For example,
                // comments by X and Y read "X：hi", then a newline, then "Y：ok".
                text.append(discuss.getDiscussUserName()).append('：').append(discuss.getContent());
            }
            discussView.setText(text);
            discussView.setVisibility(View.VISIBLE);
        }
        View commentView = holder.getView(R.id.iv_comment);
        // The post is put into the tag on every bind, so a tap on a recycled row reads the post
        // shown now and not the one bound before.
        commentView.setTag(space);
        commentView.setOnClickListener(this);
        return convertView;
    }

    /** The poster, head image, text and time of a post; the review list's rows show them too. */
    static void bindPost(Context context, ClassesSpace space, ViewHolder holder) {
        // Every layout that uses this needs iv_head, tv_name, tv_content and tv_time. A missing
        // createTime shows as empty text instead of failing.
        ImageLoader.displayAvatar(context, space.getHeadImg(), (ImageView) holder.getView(R.id.iv_head));
        ((TextView) holder.getView(R.id.tv_name)).setText(space.getUserName());
        ((TextView) holder.getView(R.id.tv_content)).setText(space.getContent());
        ((TextView) holder.getView(R.id.tv_time)).setText(
                space.getCreateTime() == null ? "" : DateUtil.formatTime(space.getCreateTime().getTime()));
    }

    /** The comment action: remembers the post and shows the comment box. */
    @Override
    public void onClick(View view) {
        // The post comes from the tag that bindView set on this view, so the id is that of the row
        // that was tapped.
        activity.spaceId = ((ClassesSpace) view.getTag()).getClassesSpaceId();
        activity.rlComment.setVisibility(View.VISIBLE);
        activity.etComment.requestFocus();
    }
}
