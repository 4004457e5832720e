/*
 * Runs the say-hello call for the stored user and reports success or the failure text to a
 * SayHelloViews, with onBegin and onFinish around the request on the main thread.
 */
package com.miriria.base_self_innovate.mvp.sayHello;

import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.util.AppUtil;

/**
 * Asks the server to send greetings in the logged-in user's name.
 */
public class SayHelloPresenter implements BasePresenter {

    private SayHelloViews view;

    public SayHelloPresenter(SayHelloViews view) {
        this.view = view;
    }

    public void sayHello() {
        // Only the user id is sent; it is 0 when no login is stored and no local user exists.
        NetWorkRequest.sayHello(AppUtil.getLoginResponse().getUserVo().getUserId(), new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.sayHelloSuccess();
            }

            @Override
            public void onFail(NetWordResult result, String errorData) {
                // The failure text covers both server codes other than 0 and the -1 connection or
                // status results.
                view.sayHelloFailed(errorData);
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
