/*
 * Adds spacing around RecyclerView items from one horizontal and one vertical gap size.
 * getItemOffsets picks a branch by layout manager. Grid layouts are handled inline, splitting the
 * cross-axis gap across spans so the space between cells and at the outer edges comes out equal.
 * Plain linear layouts go to getLinearItemOffsets. The GridLayoutManager check must come first,
 * because a GridLayoutManager is also a LinearLayoutManager.
 */
package com.soldador.yh.jyj_view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Horizontal gap in pixels; topBottom is the vertical one.
     */
    private int leftRight;
    private int topBottom;

    public SpacesItemDecoration(int leftRight, int topBottom){
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager){
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int position = parent.getChildAdapterPosition(view); // 当前item的位置
            int column = gridLayoutManager.getSpanCount(); //列数
            if (gridLayoutManager.getOrientation() == RecyclerView.VERTICAL){ // 垂直滚动
                // The span group index is the row number, so only row 0 gets a top gap while every
                // row gets a bottom gap, leaving exactly one gap between rows.
                int spanGroupIndex = gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(position, column);
                if (spanGroupIndex == 0){ // 第一行item设置顶部间距
                    outRect.top = topBottom;
                }
                outRect.bottom = topBottom;
                // An item spanning every column takes the full gap on both sides, lining up with
                // the outer edges of the other rows.
                if (layoutParams.getSpanSize() == column){
                    // 如果该itemView占满一整行
                    outRect.left = leftRight;
                    outRect.right = leftRight;
                }else {
                    // 算出该itemView左侧和右侧间距
                    outRect.left = (int) ((column - layoutParams.getSpanIndex()) / ((float) column) * leftRight);
                    // With 3 columns and a 30 px gap, each cell's left plus right is 30*4/3 = 40;
                    // span indexes 0, 1 and 2 get left 30, 20, 10 and right 10, 20, 30, so the
                    // outer edges and every inner gap are 30 px.
                    outRect.right = (int) (leftRight * (column + 1) / ((float) column) - outRect.left);
                }
            }else {
                // Horizontal scrolling runs the same scheme on the other axis: a span group is a
                // column, only the first column gets a left gap, and topBottom is split across
                // spans.
                int spanGroupIndex = gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(position, column);
                if (spanGroupIndex == 0){ //第一条列item设置左边间距
                    outRect.left = leftRight;
                }
                outRect.right = leftRight;
                if (layoutParams.getSpanSize() == column){
                    outRect.top = topBottom;
                    outRect.bottom = topBottom;
                }else {
                    // 算出该itemView顶部和底部间距
                    outRect.top = (int) ((column - layoutParams.getSpanIndex()) / ((float) column) * topBottom);
                    outRect.bottom = (int) (topBottom * (column + 1) / ((float) column) - outRect.top);
                }
            }
        }else if (parent.getLayoutManager() instanceof LinearLayoutManager){
            getLinearItemOffsets(outRect, view, parent, state);
        }
    }

    /**
     * In vertical mode every item gets a top and left gap, and only items ending a row get a right
     * gap, namely those whose position plus one is divisible by the span count.
     */
    private void getGridItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 拿到的layoutManager
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();

        // 计算总共的item数量
        int itemCount = layoutManager.getItemCount();
        int remainder = itemCount % layoutManager.getSpanCount();

        // 拿到每个view的下标值
        int childLayoutPosition = parent.getChildAdapterPosition(view);

        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {// 垂直滚动
            // 除以总的列数，余数是0，证明在最右边
            if ((childLayoutPosition + 1) % layoutManager.getSpanCount() == 0) {
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;

        } else {// 水平滚动
            // 下标从0开始，所以-1
            if (remainder == 0 && childLayoutPosition > (itemCount - layoutManager.getSpanCount() - 1)) {
                // Only items in the last column get a right gap. With 10 items and 3 spans the
                // remainder is 1, so only position 9 qualifies; with 9 items the remainder is 0,
                // so positions 6, 7 and 8 qualify.
                outRect.right = leftRight;
            } else if (remainder != 0 && childLayoutPosition > (itemCount - remainder - 1)) {
                outRect.right = leftRight;
            }

            outRect.top = topBottom;
            outRect.left = leftRight;
        }

    }

    /**
     * Every item gets the cross-axis gaps and a leading gap, and only the last adapter item also
     * gets the trailing one, so neighbours are separated by exactly one gap.
     */
    private void getLinearItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // 判断方向
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {// 垂直
            // 判断是否是最后一个view
            int childLayoutPosition = parent.getChildAdapterPosition(view);
            if (childLayoutPosition == (layoutManager.getItemCount() - 1)) {
                outRect.bottom = topBottom;
            }
            outRect.top = topBottom;
            outRect.right = leftRight;
            outRect.left = leftRight;

        } else {// 横向
            int childLayoutPosition = parent.getChildAdapterPosition(view);
            if (childLayoutPosition == (layoutManager.getItemCount() - 1)) {
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;

            outRect.bottom = topBottom;
        }
    }
}
