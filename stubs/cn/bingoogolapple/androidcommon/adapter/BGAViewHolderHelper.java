// Stand-in for the BGA adapter library (not served by any registry): the per-row view helper that
// BGARecyclerViewAdapter.fillData fills (finds views by id, sets text and backgrounds, routes
// item-child clicks to the adapter's BGAOnItemChildClickListener).
package cn.bingoogolapple.androidcommon.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BGAViewHolderHelper implements View.OnClickListener {
    private final SparseArray<View> views = new SparseArray<>();
    private final ViewGroup parent;
    private final View convertView;
    private final BGARecyclerViewAdapter<?> adapter;
    RecyclerView.ViewHolder holder;

    BGAViewHolderHelper(ViewGroup parent, View convertView, BGARecyclerViewAdapter<?> adapter) {
        this.parent = parent;
        this.convertView = convertView;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public BGAViewHolderHelper setBackgroundRes(int viewId, int backgroundResId) {
        getView(viewId).setBackgroundResource(backgroundResId);
        return this;
    }

    /** Clicks on this child view go to the adapter's BGAOnItemChildClickListener. */
    public void setItemChildClickListener(int viewId) {
        getView(viewId).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        BGAOnItemChildClickListener listener = adapter.onItemChildClickListener;
        if (listener != null) {
            listener.onItemChildClick(parent, v, adapter.dataPosition(holder));
        }
    }
}
