/*
 * Sends the cancellation call for the stored user and reports the result to its view:
 * onCancellation on success, and the server or connection message on failure. The view's onBegin
 * and onFinish come before and after the call, both on the main thread through NetWorkCallBack.
 */
package com.miriria.base_self_innovate.mvp.cancellation;

import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.util.AppUtil;

/**
 * Cancels (removes) the logged-in user's account on the server.
 */
public class CancellationPresenter implements BasePresenter {

    private CancellationViews view;

    public CancellationPresenter(CancellationViews view) {
        this.view = view;
    }

    public void cancellation() {
        // The id comes from AppUtil.getLoginResponse, which falls back to an empty login; with no
        // stored login and no local user the id is 0.
        NetWorkRequest.cancellation(AppUtil.getLoginResponse().getUserVo().getUserId(), new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.onCancellation();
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

    /**
     * start and stop only toggle the view's loading state; no request is made or stopped here.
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
