/*
 * Realm record of whether the item with this id is liked. JYJCircleCommentAdapter looks it up by
 * id and shows the liked icon only when a row exists and its like flag is true.
 */
package com.soldador.yh.jyj_model;

import io.realm.RealmObject;

public class CommendLikeModel extends RealmObject {
    private long id;
    private boolean like;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
