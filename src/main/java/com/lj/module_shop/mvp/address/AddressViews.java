/*
 * Callbacks of AddressPresenter. Failures arrive through BaseView's onMessageShow, not through a
 * method here.
 */
package com.lj.module_shop.mvp.address;

import com.lj.module_shop.model.MallAddressVo;
import com.miriria.base_self_innovate.base_.BaseView;

public interface AddressViews extends BaseView {
    void onGetAddress(MallAddressVo address);

    /**
     * The user has no address yet.
     */
    void onGoAddAddress();

    void onUpdateAddress();
}
