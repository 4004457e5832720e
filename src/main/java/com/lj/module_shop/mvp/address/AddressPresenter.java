/*
 * Asks the server for the current user's address and routes the answer to AddressViews. A parsed
 * MallAddressVo goes to onGetAddress, an answer without data goes to onGoAddAddress, and error
 * text goes to onMessageShow.
 */
package com.lj.module_shop.mvp.address;

import com.lj.module_shop.model.MallAddressVo;
import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.GsonUtil;

/**
 * Loads the logged-in user's delivery address.
 */
public class AddressPresenter implements BasePresenter {

    private AddressViews view;

    public AddressPresenter(AddressViews view) {
        this.view = view;
    }

    public void getAddress() {
        // The user id is read from the login state when the request is made, so a user must be
        // logged in before this is called.
        NetWorkRequest.getAddress(AppUtil.getLoginResponse().getUserVo().getUserId(), new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                // A successful call with null data is not a failure. It means there is no saved
                // address, and the view is sent to add one.
                if (result.getData() == null) {
                    view.onGoAddAddress();
                } else {
                    view.onGetAddress(GsonUtil.GsonToBean(result.getData(), MallAddressVo.class));
                }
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
