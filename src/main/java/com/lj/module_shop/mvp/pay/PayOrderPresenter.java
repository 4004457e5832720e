/*
 * Asks the server to create an order for one commodity spec. The answer goes to PayOrderViews
 * tagged with the chosen payType, so the view knows which SDK the data is for. Error text goes to
 * requestFailed.
 */
package com.lj.module_shop.mvp.pay;

import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.util.AppUtil;

/**
 * Creates a payment order for one spec of a commodity. payType: 0 = Alipay, 1 = WeChat Pay.
 */
public class PayOrderPresenter implements BasePresenter {

    private PayOrderViews view;

    public PayOrderPresenter(PayOrderViews view) {
        this.view = view;
    }

    /**
     * payType is final so the callback can capture it and return it alongside the result.
     */
    public void payOrder(long mallItemId, long mallNormId, int num, long addressId, String remark, final int payType) {
        // The buyer id is read from the login state at call time. All other order fields are
        // passed through exactly as given.
        NetWorkRequest.payOrder(AppUtil.getLoginResponse().getUserVo().getUserId(), mallItemId, mallNormId, num, addressId, remark, payType,
                new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.requestSuccess(result, payType);
            }

            @Override
            public void onFail(NetWordResult result, String errorData) {
                view.requestFailed(errorData);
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
     * start and stop only call the view's onBegin and onFinish.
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
