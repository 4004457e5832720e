/*
 * Gson target for the user-detail call: FreezePresenter reads the freeze flag and the user from
 * it.
 */
package com.miriria.base_self_innovate.model.vo;

public class UserDetailResponse {
    private boolean freeze;
    private UserVo userVo;

    public boolean isFreeze() {
        return freeze;
    }

    public UserVo getUserVo() {
        return userVo;
    }
}
