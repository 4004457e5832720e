// Stand-in for the BGA adapter library (not served by any registry): the item click callback of
// BGARecyclerViewAdapter; position is the model's index in the adapter's data.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnRVItemClickListener {
    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
