/*
 * Callback of OrderPresenter.getOrderList. The list fits OrderListAdapter's data parameter
 * directly.
 */
package com.lj.module_shop.mvp.order;

import com.lj.module_shop.model.MallOrderVo;
import com.miriria.base_self_innovate.base_.BaseView;

import java.util.List;

/**
 * Failures arrive through onMessageShow.
 */
public interface OrderViews extends BaseView {
    void onGetOrderList(List<MallOrderVo> orders);
}
