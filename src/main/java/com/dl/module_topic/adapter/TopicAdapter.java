/*
 * Binds topic rows for a RecyclerView through the BGA adapter base. For each OnlineResponse,
 * fillData fills the item_topic_user layout with a round face image, a nick and the topic text.
 */
package com.dl.module_topic.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.dl.module_topic.R;
import com.dl.module_topic.model.OnlineResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One row per topic: its user's face and nick (the online user for dataType 1, else the matched
 * user) and the topic text.
 */
public class TopicAdapter extends BGARecyclerViewAdapter<OnlineResponse> {

    public TopicAdapter(RecyclerView recyclerView) {
        // Every row inflates item_topic_user. The RecyclerView passed here is the mRecyclerView
        // that fillData later hands to Glide.
        super(recyclerView, R.layout.item_topic_user);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, OnlineResponse model) {
        // The user is picked once, and both the face and the nick come from that same user.
        UserVo user = model.getDataType() == 1 ? model.getOnlineUserVo() : model.getMatchUserVo();
        CircleImageView faceCiv = helper.getView(R.id.faceCiv);
        // The face URL loads asynchronously into the round image view, and
        // Glide.with(mRecyclerView) ties the request to the view that hosts the list.
        Glide.with(mRecyclerView).load(user.getFace()).into(faceCiv);
        helper.setText(R.id.nickTv, user.getNick());
        helper.setText(R.id.contentTv, model.getContent());
    }
}
