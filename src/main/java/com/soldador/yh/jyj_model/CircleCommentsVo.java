package com.soldador.yh.jyj_model;

/**
 * One comment on a post; createTime in epoch milliseconds.
 */
public class CircleCommentsVo {
    private long id;
    private UserVo userVo;
    private String content;
    private long createTime;

    public long getId() {
        return id;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
