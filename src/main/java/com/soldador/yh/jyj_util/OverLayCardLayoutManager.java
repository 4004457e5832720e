package com.soldador.yh.jyj_util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the cards one over another, centred; the last item is added last and so lies on top. Only
 * the top few cards are laid out, each lower one a little further down.
 */
public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {
    private static final int MAX_SHOW = 4;
    private final int offset;

    public OverLayCardLayoutManager(Context context) {
        offset = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        for (int position = Math.max(0, count - MAX_SHOW); position < count; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2 + (count - 1 - position) * offset;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
        }
    }
}
