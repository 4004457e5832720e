package com.soldador.yh.mvp.check_update;

import com.miriria.base_self_innovate.base_.BaseView;
import com.soldador.yh.jyj_model.LoadDataResponse;

public interface CheckUpdateView extends BaseView {
    /**
     * The launch data arrived; the whole config is already saved (AppUtil.config()).
     */
    void update(LoadDataResponse loadDataResponse);

    void getDataFailed(String toastStr);
}
