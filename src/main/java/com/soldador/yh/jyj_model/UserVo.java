package com.soldador.yh.jyj_model;

import java.io.Serializable;

/**
 * The author of a post or comment. sex is boxed (1 = 男, 2 = 女) and may be null when not sent.
 */
public class UserVo implements Serializable {
    private String nick;
    private String face;
    private Byte sex;

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public Byte getSex() {
        return sex;
    }
}
