// Stand-in for the BGA refresh layout library (not served by any registry): builds the text header
// that BGARefreshLayout shows while pulling and refreshing.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class BGANormalRefreshViewHolder {
    private final Context context;

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        this.context = context;
    }

    TextView createTipView() {
        TextView tipView = new TextView(context);
        tipView.setGravity(Gravity.CENTER);
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        tipView.setPadding(0, padding, 0, padding);
        return tipView;
    }
}
