package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * The logged-in user, its freeze state and the entrance switches. The user and the switches are
 * never null (a new LoginResponse is a logged-out user); every switch starts off.
 */
public class LoginResponse {
    private boolean freeze;
    private UserVo userVo = new UserVo();
    private SwitchVo switchVo = new SwitchVo();

    public boolean isFreeze() {
        return freeze;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public static class SwitchVo {
        private boolean hasMatchEntrance;
        private boolean hasVideoEntrance;
        private boolean hasVipEntrance;
        private boolean hasMallEntrance;

        public boolean isHasMatchEntrance() {
            return hasMatchEntrance;
        }

        public boolean isHasVideoEntrance() {
            return hasVideoEntrance;
        }

        public boolean isHasVipEntrance() {
            return hasVipEntrance;
        }

        public boolean isHasMallEntrance() {
            return hasMallEntrance;
        }
    }
}
