/*
 * Posts a new topic for a user and reports the outcome to a TopicAddView. topicAdd sends userId
 * and content through NetWorkRequest.topicAdd. Its callback forwards success, a failure's error
 * text, and the request's begin and end to the view's hooks.
 */
package com.dl.module_topic.mvp.add_topic;

import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

/**
 * Sends a topic for review.
 */
public class TopicAddPresenter implements BasePresenter {

    private TopicAddView view;

    public TopicAddPresenter(TopicAddView view) {
        this.view = view;
    }

    /**
     * Returns at once, and the outcome reaches the caller only through the view's callbacks.
     */
    public void topicAdd(long userId, String content) {
        NetWorkRequest.topicAdd(userId, content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.topicAddSuccess(result);
            }

            @Override
            public void onFail(NetWordResult result, String errorData) {
                // 1000: the same topic is already under review, which the screen counts as taken.
                if (result.getCode() == 1000) {
                    view.topicAddSuccess(result);
                } else {
                    // Any other failure code gives the view only the error text, not the result
                    // object.
                    view.topicAddFailed(errorData);
                }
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

    /**
     * start and stop call the same onBegin and onFinish hooks the request uses, with no network
     * call.
     */
    @Override
    public void start() {
        view.onBegin();
    }

    @Override
    public void stop() {
        view.onFinish();
    }
}
