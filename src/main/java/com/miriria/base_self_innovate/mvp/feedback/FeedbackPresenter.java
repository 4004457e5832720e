/*
 * Sends the feedback call for the stored user and reports the result to its view: onFeedBakc on
 * success, and the error text through onMessageShow otherwise. Loading state is shown through
 * onBegin and onFinish, which NetWorkCallBack delivers on the main thread.
 */
package com.miriria.base_self_innovate.mvp.feedback;

import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.util.AppUtil;

/**
 * Sends the logged-in user's feedback with a contact phone.
 */
public class FeedbackPresenter implements BasePresenter {

    private FeedbackView view;

    public FeedbackPresenter(FeedbackView view) {
        this.view = view;
    }

    public void feedBack(String phone, String content) {
        // phone and content are sent as given; the user id is read again from AppUtil on each
        // call, so a later login is used.
        NetWorkRequest.feedBack(AppUtil.getLoginResponse().getUserVo().getUserId(), phone, content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                // Called only for code 0; any other code, including -1 for connection or status
                // failures, goes to onFail.
                view.onFeedBakc();
            }

            @Override
            public void onFail(NetWordResult result, String errorData) {
                view.onMessageShow(errorData);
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
