/*
 * Holds a snapshot of one opened letter in Realm. It stores the post id, the author's nick, sex
 * and face, the text, a url and three counters, plus when the post was made and when it was read.
 * A managed record's setters must be called inside a Realm transaction.
 */
package com.soldador.yh.jyj_model;

import io.realm.RealmObject;

/**
 * Realm record of a letter (post) the user has opened, as the letters screen lists it. Times are
 * epoch milliseconds.
 */
public class LocalCircleModel extends RealmObject {
    /**
     * No field is a primary key, so Realm does not stop two records with the same circleId;
     * callers must look one up before adding another.
     */
    private long circleId;
    private long createTime;
    private long readTime;
    private String url;
    private String nick;
    /**
     * sex is a primitive byte, so a record saved without it holds 0, unlike UserVo's nullable
     * Byte.
     */
    private byte sex;
    private String face;
    private String content;
    private long likes;
    private long comments;
    private long looks;

    public long getCircleId() {
        return circleId;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public byte getSex() {
        return sex;
    }

    public void setSex(byte sex) {
        this.sex = sex;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public long getComments() {
        return comments;
    }

    public void setComments(long comments) {
        this.comments = comments;
    }

    public long getLooks() {
        return looks;
    }

    public void setLooks(long looks) {
        this.looks = looks;
    }
}
