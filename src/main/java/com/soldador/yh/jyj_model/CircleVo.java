/*
 * Holds one post's data: ids, text, resource type, level, like and comment counts, and time
 * fields. Likes and comments each exist as a number and as a string, set separately; changing
 * likes leaves likesStr as it was. The same holds for comments and commentsStr, and for createTime
 * and timeStr.
 */
package com.soldador.yh.jyj_model;

import java.io.Serializable;

/**
 * Every field is a primitive, a String or an Integer, so instances serialize without custom
 * handling.
 */
public class CircleVo implements Serializable {
    private long id;
    private long userId;
    private String content;
    private int resourceType;
    /**
     * circleLevel is a boxed Integer and may be null, unlike the other numbers. Unboxing a null
     * into an int throws NullPointerException.
     */
    private Integer circleLevel;
    private String circleLevelDesc;
    private long likes;
    private String likesStr;
    private long comments;
    private String commentsStr;
    private String timeStr;
    /**
     * JYJReplyAdapter passes createTime to new Date, so it holds milliseconds since the epoch.
     */
    private long createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public Integer getCircleLevel() {
        return circleLevel;
    }

    public void setCircleLevel(Integer circleLevel) {
        this.circleLevel = circleLevel;
    }

    public String getCircleLevelDesc() {
        return circleLevelDesc;
    }

    public void setCircleLevelDesc(String circleLevelDesc) {
        this.circleLevelDesc = circleLevelDesc;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public String getLikesStr() {
        return likesStr;
    }

    public void setLikesStr(String likesStr) {
        this.likesStr = likesStr;
    }

    public long getComments() {
        return comments;
    }

    public void setComments(long comments) {
        this.comments = comments;
    }

    public String getCommentsStr() {
        return commentsStr;
    }

    public void setCommentsStr(String commentsStr) {
        this.commentsStr = commentsStr;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
