/*
 * Shows each CircleListRespone as an item_reply row holding the author's nick, the post's content
 * and the day the post was created.
 */
package com.soldador.yh.jyj_adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.soldador.yh.R;
import com.soldador.yh.jyj_model.CircleListRespone;

import java.text.SimpleDateFormat;
import java.util.Date;

public class JYJReplyAdapter extends BGARecyclerViewAdapter<CircleListRespone> {

    private SimpleDateFormat simpleDateFormat;
    public JYJReplyAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_reply);
        simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CircleListRespone model) {
        helper.setText(R.id.nickTv, model.getUserVo().getNick());
        helper.setText(R.id.contentTv, model.getCircleVo().getContent());
        // Date reads createTime as epoch milliseconds. Characters 5 to 10 of the formatted text
        // are "MM月dd日", so only month and day appear, for example "03月14日".
        helper.setText(R.id.timeTv, simpleDateFormat.format(new Date(model.getCircleVo().getCreateTime())).substring(5,11));
    }
}
