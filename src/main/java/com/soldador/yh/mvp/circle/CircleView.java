/*
 * Callback contract for the circle list screen: a parsed page of entries on success, or a failure
 * message.
 */
package com.soldador.yh.mvp.circle;

import com.soldador.yh.jyj_model.CircleListRespone;
import com.miriria.base_self_innovate.base_.BaseView;

import java.util.List;

public interface CircleView extends BaseView {

    void getListSuccess(List<CircleListRespone> list);

    void getListFailed(String message);
}
