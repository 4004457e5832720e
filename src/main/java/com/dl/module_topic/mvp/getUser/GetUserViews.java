/*
 * Callbacks of GetUserPresenter: the parsed user detail on success, or the error text on failure.
 */
package com.dl.module_topic.mvp.getUser;

import com.miriria.base_self_innovate.base_.BaseView;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface GetUserViews extends BaseView {
    void getUserSuccess(UserDetailResponse userDetailResponse);

    void getUserFailed(String message);
}
