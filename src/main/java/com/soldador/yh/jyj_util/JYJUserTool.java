package com.soldador.yh.jyj_util;

import com.soldador.yh.jyj_model.JYJUser;

import io.realm.Realm;

public class JYJUserTool {

    /**
     * The master user saved by the profile screen, or null when none is stored yet.
     */
    public static JYJUser getUser() {
        return Realm.getDefaultInstance().where(JYJUser.class).equalTo("master", true).findFirst();
    }
}
