// Stand-in for the BGA refresh layout library (not served by any registry): a vertical container
// around a list. Pulling down while the list is at its top shows a header and, once pulled past
// 60dp and released, starts refreshing (the delegate's onBGARefreshLayoutBeginRefreshing) until
// endRefreshing(). The app turns loading more off, so pulling up does nothing here.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BGARefreshLayout extends LinearLayout {

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private BGARefreshLayoutDelegate delegate;
    private TextView headerView;
    private boolean refreshing;
    private float downY;
    private final int touchSlop;
    private final float refreshDistance;

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(BGANormalRefreshViewHolder holder) {
        View content = contentView();
        if (content != null) {
            // The list takes the height the header leaves.
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
        }
        headerView = holder.createTipView();
        headerView.setVisibility(GONE);
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void endRefreshing() {
        refreshing = false;
        if (headerView != null) {
            headerView.setVisibility(GONE);
        }
    }

    /**
     * Does nothing in this stub, whereas the BGA library's endLoadingMore ends the loading-more
     * state and hides its footer view.
     */
    public void endLoadingMore() {
    }

    /** The wrapped list: the first child that is not the header. */
    private View contentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView) {
                return child;
            }
        }
        return null;
    }

    private boolean canPullDown() {
        View content = contentView();
        return headerView != null && !refreshing && (content == null || !content.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return dy > touchSlop && canPullDown();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dy > 0 && canPullDown()) {
                    // The header here is only hidden or shown at full height, whereas the BGA
                    // library's header follows the finger by changing its top padding.
                    headerView.setVisibility(VISIBLE);
                    headerView.setText(dy > refreshDistance ? "释放更新" : "下拉刷新");
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dy > refreshDistance && canPullDown()) {
                    refreshing = true;
                    headerView.setText("加载中...");
                    if (delegate != null) {
                        delegate.onBGARefreshLayoutBeginRefreshing(this);
                    }
                } else if (!refreshing && headerView != null) {
                    headerView.setVisibility(GONE);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (!refreshing && headerView != null) {
                    headerView.setVisibility(GONE);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
