package com.soldador.yh.jyj_model;

import io.realm.RealmObject;

/**
 * Realm record per user: first is true once the user agreed to the conduct rules.
 */
public class PPUA extends RealmObject {
    private long userId;
    private boolean first;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }
}
