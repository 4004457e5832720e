/*
 * Gson target for one server user, nested in the login and user-detail answers. The four setters
 * let AppUtil.getLoginResponse overwrite id, nick, face and sex with the locally stored user. The
 * other fields come only from the server JSON.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * A user as the server describes it. sex: 1 = 男, 2 = 女; vip: 0 = 不是会员.
 */
public class UserVo {
    private long userId;
    private String nick;
    private String face;
    private int sex;
    private int greetState;
    private int vip;
    private long vipEndTime;
    private String imId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getGreetState() {
        return greetState;
    }

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public String getImId() {
        return imId;
    }
}
