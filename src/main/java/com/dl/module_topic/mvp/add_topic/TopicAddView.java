package com.dl.module_topic.mvp.add_topic;

import com.miriria.base_self_innovate.base_.BaseView;
import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface TopicAddView extends BaseView {
    /**
     * The server took the topic: code 0 (sent for review) or 1000 (already under review).
     */
    void topicAddSuccess(NetWordResult netWordResult);

    void topicAddFailed(String message);
}
