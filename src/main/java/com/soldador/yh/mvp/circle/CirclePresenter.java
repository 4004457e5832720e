/*
 * Loads one page of circle entries over the network and reports to a CircleView. getList passes
 * the page to NetWorkRequest.getCircleList with a callback that forwards begin and end to onBegin
 * and onFinish. On success it parses the result data with GsonUtil into a list of
 * CircleListRespone; on failure it passes the error text to getListFailed. start and stop only
 * call the view's onBegin and onFinish.
 */
package com.soldador.yh.mvp.circle;

import com.soldador.yh.jyj_model.CircleListRespone;
import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.util.GsonUtil;

import java.util.List;

public class CirclePresenter implements BasePresenter {

    private CircleView circleView;

    public CirclePresenter(CircleView circleView) {
        this.circleView = circleView;
    }

    public void getList(int page){
        NetWorkRequest.getCircleList(page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                // The result data is parsed into a list of CircleListRespone before the view
                // receives it.
                List<CircleListRespone> list = GsonUtil.GsonToList(result.getData(), CircleListRespone.class);
                circleView.getListSuccess(list);
            }

            @Override
            public void onFail(NetWordResult result, String errorData) {
                circleView.getListFailed(errorData);
            }

            @Override
            public void onBegin() {
                circleView.onBegin();
            }

            @Override
            public void onEnd() {
                circleView.onFinish();
            }
        }));
    }
    @Override
    public void start() {
        circleView.onBegin();
    }

    @Override
    public void stop() {
        circleView.onFinish();
    }
}
