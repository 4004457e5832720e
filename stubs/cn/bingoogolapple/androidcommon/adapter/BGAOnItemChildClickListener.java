// Stand-in for the BGA adapter library (not served by any registry): the callback for clicks on the
// child views an adapter registers with BGAViewHolderHelper.setItemChildClickListener.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnItemChildClickListener {
    void onItemChildClick(ViewGroup parent, View childView, int position);
}
