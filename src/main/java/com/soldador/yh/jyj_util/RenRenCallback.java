package com.soldador.yh.jyj_util;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the cards be swiped away in any of the four directions (no dragging). onSwiped gets the
 * adapter position and the ItemTouchHelper direction (UP 1, DOWN 2, LEFT 4, RIGHT 8); while a card
 * is swiped, onSwipeTo gets the slope: the distance dragged over the swipe threshold, from 0 up to 1.
 */
public class RenRenCallback extends ItemTouchHelper.Callback {

    private OnSwipeListener swipeListener;

    public void setSwipeListener(OnSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (swipeListener != null) {
            swipeListener.onSwiped(viewHolder.getAdapterPosition(), direction);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && swipeListener != null) {
            float threshold = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
            float slope = threshold == 0 ? 0 : (float) Math.sqrt(dX * dX + dY * dY) / threshold;
            swipeListener.onSwipeTo(viewHolder, Math.min(slope, 1f));
        }
    }

    public interface OnSwipeListener {
        void onSwiped(int position, int direction);

        void onSwipeTo(RecyclerView.ViewHolder holder, float slope);
    }
}
