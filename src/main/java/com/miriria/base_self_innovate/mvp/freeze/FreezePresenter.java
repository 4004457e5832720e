/*
 * Runs the user-detail call and hands the parsed UserDetailResponse to a SayHelloViews, or the
 * error text on failure. It reports through the same view interface as SayHelloPresenter. Loading
 * state still goes through onBegin and onFinish.
 */
package com.miriria.base_self_innovate.mvp.freeze;

import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.mvp.sayHello.SayHelloViews;
import com.miriria.base_self_innovate.util.GsonUtil;

/**
 * Fetches a user's detail to learn whether the account is frozen.
 */
public class FreezePresenter implements BasePresenter {

    private SayHelloViews view;

    public FreezePresenter(SayHelloViews view) {
        this.view = view;
    }

    public void getUser(long userId, long toUserId) {
        NetWorkRequest.getUserDetail(userId, toUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                // result.getData gives the data as JSON text or null, and GsonUtil builds from it
                // the UserDetailResponse that carries the freeze flag.
                view.getUserFreezeSucc(GsonUtil.GsonToBean(result.getData(), UserDetailResponse.class));
            }

            @Override
            public void onFail(NetWordResult result, String errorData) {
                // errorData is the server's message, or the fixed connection or status text when
                // the code is -1.
                view.getUserFreezeFailed(errorData);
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
