/*
 * Loads the banners for one place and hands the parsed BannerVo list to BannerViews. Errors go to
 * the view's onMessageShow, and the request's begin and end map to onBegin and onFinish.
 */
package com.lj.module_shop.mvp.banner;

import com.lj.module_shop.banner.BannerVo;
import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.util.GsonUtil;

/**
 * Loads the mall banners of one place (type 1 = the topic screen).
 */
public class BannerPresenter implements BasePresenter {

    private BannerViews view;

    public BannerPresenter(BannerViews view) {
        this.view = view;
    }

    /**
     * type is passed unchanged to the request and decides which place's banners come back.
     */
    public void getBanner(int type) {
        NetWorkRequest.getBanner(type, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                // The data is parsed into a list before the view sees it, so the view never
                // handles the raw result.
                view.onGetBanner(GsonUtil.GsonToList(result.getData(), BannerVo.class));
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
