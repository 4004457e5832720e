/*
 * Binds each comment to an item_comment row: nick, a sex icon, content, time of day, and a like
 * icon whose state comes from local Realm rows rather than from the comment object. One Realm
 * instance and one date formatter are created with the adapter and reused for every bind. Realm
 * instances are confined to the thread that opened them, so binds must run on the thread that
 * built the adapter. Taps on the report and like views are routed as item-child clicks to whatever
 * listener the owning screen sets.
 */
package com.soldador.yh.jyj_adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.soldador.yh.R;
import com.soldador.yh.jyj_model.CircleCommentsVo;
import com.soldador.yh.jyj_model.CommendLikeModel;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;

public class JYJCircleCommentAdapter extends BGARecyclerViewAdapter<CircleCommentsVo> {

    private Realm realm;
    private SimpleDateFormat simpleDateFormat;
    public JYJCircleCommentAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_comment);
        // Opens the default Realm on the calling thread and keeps it for the adapter's whole life,
        // so each bind can query likes without reopening it.
        this.realm = Realm.getDefaultInstance();
        simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.reportTv);
        helper.setItemChildClickListener(R.id.likeTv);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CircleCommentsVo model) {
        helper.setText(R.id.nickTv, model.getUserVo().getNick());
        // A sex value of 1 selects the boy icon; any other value, including 0, gets the girl icon.
        helper.setBackgroundRes(R.id.sexTv, model.getUserVo().getSex() == 1 ? R.mipmap.icon_comment_boy : R.mipmap.icon_comment_girl);
        helper.setText(R.id.contentTv, model.getContent());
        // In the formatted "yyyy年MM月dd日 HH:mm:ss" text, characters 12 to 16 are "HH:mm", so only
        // hour and minute are shown. These indices hold only while the year has four digits.
        helper.setText(R.id.timeTv, simpleDateFormat.format(new Date(model.getCreateTime())).substring(12,17));
        CommendLikeModel result = realm.where(CommendLikeModel.class).equalTo("id",model.getId()).findFirst();
        // A missing row, or a row whose like flag is false, shows the unliked icon.
        if(result != null && result.isLike()){
            helper.setBackgroundRes(R.id.likeTv, R.mipmap.icon_like_p);
        }else {
            helper.setBackgroundRes(R.id.likeTv, R.mipmap.icon_like_n);
        }
    }
}
