/*
 * Fetches the comment list for one post id and hands the parsed list to the view. Failures go to
 * the view's message display, and the request's begin and end become the view's onBegin and
 * onFinish. start and stop toggle the same loading callbacks without making a request.
 */
package com.soldador.yh.mvp.comment;

import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.util.GsonUtil;
import com.soldador.yh.jyj_model.CircleCommentsVo;

/**
 * Loads the comments of one post.
 */
public class CommentPresenter implements BasePresenter {

    private CommentView view;

    public CommentPresenter(CommentView view) {
        this.view = view;
    }

    public void getList(long circleId) {
        NetWorkRequest.getCommentList(circleId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                // The data payload is parsed as a JSON list of CircleCommentsVo and passed on
                // unfiltered.
                view.getCommentListSuccess(GsonUtil.GsonToList(result.getData(), CircleCommentsVo.class));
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
