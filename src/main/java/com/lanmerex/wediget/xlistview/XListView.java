/*
 * Adds a pull-down refresh gesture to a ListView without a header view, showing the pull as top
 * padding with a hint string painted in that band. Touch handling measures how far the finger has
 * moved down from where it went down and, while the list sits at its top, sets the padding to half
 * that distance. On release the padding is either pinned at the threshold, with the listener's
 * onRefresh called, or collapsed. The refreshing flag blocks new pulls until stopRefresh clears
 * it.
 */
package com.lanmerex.wediget.xlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * A ListView with pull-to-refresh: pulling down at the top past a threshold and letting go calls
 * onRefresh once; the pull indicator stays until stopRefresh.
 */
public class XListView extends ListView {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String hint = "下拉刷新";
    private int threshold;
    private float downY = -1;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean refreshing;
    private IXListViewListener listener;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Sixty density-independent pixels, rounded: at density 2 this is 60 * 2 + 0.5 = 120.5,
        // cast to 120 px.
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density + 0.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** The pull shows as top padding, not as a header: a header would shift every position by one. */
    private void setHeaderHeight(int height) {
        setPadding(getPaddingLeft(), Math.max(0, height), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so the hint lies over them; the baseline sits at (padding +
        // text size) / 2, for example (120 + 28) / 2 = 74 px, near the middle of the band.
        if (getPaddingTop() > 0) {
            canvas.drawText(hint, getWidth() / 2f, (getPaddingTop() + paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Recorded here too, because when a child takes the down event this view's
            // onTouchEvent does not see it.
            downY = ev.getRawY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // No down was seen, so the first move becomes the start and pulls nothing.
                if (downY < 0) {
                    downY = ev.getRawY();
                }
                float pulled = ev.getRawY() - downY;
                // Only at the top: position 0 is visible and its first child has not scrolled
                // above the padding.
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0 && pulled > 0
                        && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop())) {
                    // Half the drag becomes padding: a 400 px pull gives 200 px, which passes a
                    // 120 px threshold.
                    setHeaderHeight((int) (pulled / 2));
                    hint = pulled / 2 > threshold ? "松开刷新" : "下拉刷新";
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                // While refreshing, a release leaves the pinned padding alone.
                if (!refreshing) {
                    if (pullRefreshEnable && getPaddingTop() > threshold) {
                        refreshing = true;
                        hint = "正在刷新...";
                        setHeaderHeight(threshold);
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
            default:
                break;
        }
        // The event always goes on to the list, so normal scrolling still runs alongside the pull.
        return super.onTouchEvent(ev);
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        // Disabling during a refresh keeps the indicator until stopRefresh.
        if (!enable && !refreshing) {
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void stopRefresh() {
        refreshing = false;
        hint = "下拉刷新";
        setHeaderHeight(0);
    }

    /** There is no load-more footer; nothing to stop. */
    public void stopLoadMore() {
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }
}
