/*
 * Fetches topic pages and hands each parsed list, together with the caller's type, to a
 * TopicListView. The presenter remembers the last page that loaded, so repeated next-page calls
 * walk forward through the list.
 */
package com.dl.module_topic.mvp.topic_list;

import com.dl.module_topic.model.OnlineResponse;
import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.util.GsonUtil;

/**
 * Loads the topic list page by page: type 1 asks for the first page, type 2 for the next one.
 */
public class TopicListPresenter implements BasePresenter {

    private TopicListView view;
    /**
     * The last page that loaded successfully. It starts at 1, so the first next-page request asks
     * for page 2.
     */
    private int page = 1;

    public TopicListPresenter(TopicListView view) {
        this.view = view;
    }

    public void getTopicList(final int type) {
        // Any type other than 1 asks for page + 1. For example, with page at 3, type 2 requests
        // page 4, while type 1 requests page 1.
        final int next = type == 1 ? 1 : page + 1;
        NetWorkRequest.getTopicList(next, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                // page moves only on success, so after a failed next-page call the same page is
                // requested again. A type 1 success resets page to 1.
                page = next;
                view.getListSuccess(GsonUtil.GsonToList(result.getData(), OnlineResponse.class), type);
            }

            @Override
            public void onFail(NetWordResult result, String errorData) {
                view.getListFailed(errorData);
            }

            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }
        }));
    }

    @Override
    public void start() {
        view.onBegin();
    }

    @Override
    public void stop() {
        view.onFinish();
    }
}
