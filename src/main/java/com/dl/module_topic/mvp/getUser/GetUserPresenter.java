/*
 * Requests one user's detail as seen by another user and passes it to a GetUserViews. getUser
 * calls NetWorkRequest.getUserDetail with both ids. On success the response data is parsed with
 * Gson into a UserDetailResponse. On failure only the error text goes on.
 */
package com.dl.module_topic.mvp.getUser;

import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.util.GsonUtil;

/**
 * Fetches another user's detail (toUserId) for the user userId.
 */
public class GetUserPresenter implements BasePresenter {

    private GetUserViews view;

    public GetUserPresenter(GetUserViews view) {
        this.view = view;
    }

    public void getUser(long userId, long toUserId) {
        NetWorkRequest.getUserDetail(userId, toUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                // The view receives the parsed object, not the raw result, so it never handles the
                // JSON itself.
                view.getUserSuccess(GsonUtil.GsonToBean(result.getData(), UserDetailResponse.class));
            }

            @Override
            public void onFail(NetWordResult result, String errorData) {
                view.getUserFailed(errorData);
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
     * start and stop only call the view's onBegin and onFinish, the same hooks the request's begin
     * and end use.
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
