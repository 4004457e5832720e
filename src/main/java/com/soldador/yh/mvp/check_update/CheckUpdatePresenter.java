/*
 * Requests the launch configuration, stores the parsed result through AppUtil.saveConfig, then
 * passes its init data to the view. Failures, and the request's begin and end, are forwarded to
 * the view. start and stop only toggle the view's loading callbacks and issue no request.
 */
package com.soldador.yh.mvp.check_update;

import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.GsonUtil;

/**
 * The launch call: saves the server's config and hands its load data to the view.
 */
public class CheckUpdatePresenter implements BasePresenter {

    private CheckUpdateView view;

    public CheckUpdatePresenter(CheckUpdateView view) {
        this.view = view;
    }

    public void checkUpdate() {
        // The anonymous callback is wrapped in NetWorkCallBack before it is handed to
        // NetWorkRequest. onBegin and onEnd reach the view as its onBegin and onFinish.
        NetWorkRequest.checkUpdate(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                ConfigResponse config = GsonUtil.GsonToBean(result.getData(), ConfigResponse.class);
                AppUtil.saveConfig(config);
                view.update(config.getInitDataVo());
            }

            @Override
            public void onFail(NetWordResult result, String errorData) {
                // The error text reaches the view unchanged.
                view.getDataFailed(errorData);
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
