/*
 * Realm-stored record pairing an id with a look flag. The id carries no primary-key annotation, so
 * Realm lets several rows share one id.
 */
package com.soldador.yh.jyj_model;

import io.realm.RealmObject;

public class CircleLookModel extends RealmObject {
    private long id;
    private boolean look;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isLook() {
        return look;
    }

    public void setLook(boolean look) {
        this.look = look;
    }
}
