package com.dl.module_topic.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * One row of the topic list: a topic (content) with its user. dataType 1 = an online user's topic
 * (onlineUserVo), any other = a matched user's (matchUserVo).
 */
public class OnlineResponse {
    private int dataType;
    private UserVo onlineUserVo;
    private UserVo matchUserVo;
    private String content;

    public int getDataType() {
        return dataType;
    }

    public UserVo getOnlineUserVo() {
        return onlineUserVo;
    }

    public UserVo getMatchUserVo() {
        return matchUserVo;
    }

    public String getContent() {
        return content;
    }
}
