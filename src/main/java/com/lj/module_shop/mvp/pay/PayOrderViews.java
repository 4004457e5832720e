package com.lj.module_shop.mvp.pay;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_.BaseView;

public interface PayOrderViews extends BaseView {
    /**
     * The order is created; result's data holds what the chosen payType's SDK needs.
     */
    void requestSuccess(NetWordResult netWordResult, int payType);

    void requestFailed(String message);
}
