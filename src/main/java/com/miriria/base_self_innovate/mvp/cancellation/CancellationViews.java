package com.miriria.base_self_innovate.mvp.cancellation;

import com.miriria.base_self_innovate.base_.BaseView;

public interface CancellationViews extends BaseView {
    /**
     * The server has removed the account.
     */
    void onCancellation();
}
