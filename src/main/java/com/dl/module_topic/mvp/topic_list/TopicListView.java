package com.dl.module_topic.mvp.topic_list;

import com.dl.module_topic.model.OnlineResponse;
import com.miriria.base_self_innovate.base_.BaseView;

import java.util.List;

public interface TopicListView extends BaseView {
    /**
     * type as given to getTopicList: 1 = first page (replace), 2 = next page (append).
     */
    void getListSuccess(List<OnlineResponse> onlineResponses, int type);

    void getListFailed(String message);
}
