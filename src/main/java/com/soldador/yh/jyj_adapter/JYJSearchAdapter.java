/*
 * Puts each string of the list unchanged into the secretTv view of an item_search row. There is no
 * other state, formatting or click handling.
 */
package com.soldador.yh.jyj_adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.soldador.yh.R;

public class JYJSearchAdapter extends BGARecyclerViewAdapter<String> {
    public JYJSearchAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_search);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, String model) {
        helper.setText(R.id.secretTv, model);
    }
}
