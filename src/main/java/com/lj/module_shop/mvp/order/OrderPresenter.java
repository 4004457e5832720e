/*
 * Requests the current user's order list and passes the parsed MallOrderVo list to OrderViews.
 * Error text goes to onMessageShow, and the request's begin and end map to onBegin and onFinish.
 */
package com.lj.module_shop.mvp.order;

import com.lj.module_shop.model.MallOrderVo;
import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.GsonUtil;

/**
 * Loads the logged-in user's orders, in the server's order.
 */
public class OrderPresenter implements BasePresenter {

    private OrderViews view;

    public OrderPresenter(OrderViews view) {
        this.view = view;
    }

    public void getOrderList() {
        // The user id is read from the login state at call time, so a user must be logged in
        // first.
        NetWorkRequest.getOrderList(AppUtil.getLoginResponse().getUserVo().getUserId(), new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                // The list is handed over as parsed, with no filtering or sorting.
                view.onGetOrderList(GsonUtil.GsonToList(result.getData(), MallOrderVo.class));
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
     * start and stop only call the view's onBegin and onFinish, with no request.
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
