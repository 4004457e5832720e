// Stand-in for the BGA refresh layout library (not served by any registry): builds the text header
// (and, when loading more is enabled, the text footer) that BGARefreshLayout shows while pulling,
// refreshing and loading more.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class BGANormalRefreshViewHolder {
    private final Context context;
    final boolean loadingMoreEnabled;

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        this.context = context;
        this.loadingMoreEnabled = isLoadingMoreEnabled;
    }

    TextView createTipView() {
        TextView tipView = new TextView(context);
        tipView.setGravity(Gravity.CENTER);
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        tipView.setPadding(0, padding, 0, padding);
        return tipView;
    }
}
