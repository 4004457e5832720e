package com.miriria.base_self_innovate.mvp.sayHello;

import com.miriria.base_self_innovate.base_.BaseView;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

/**
 * The main screen's view: the greeting (SayHelloPresenter) and the freeze check (FreezePresenter).
 */
public interface SayHelloViews extends BaseView {
    void sayHelloSuccess();

    void sayHelloFailed(String msg);

    void getUserFreezeSucc(UserDetailResponse userDetailResponse);

    void getUserFreezeFailed(String msg);
}
