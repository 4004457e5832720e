/*
 * Bundles one post's author (UserVo), the post itself (CircleVo), its topic and its list of
 * resources. JYJReplyAdapter reads the author's nick and the post's content and createTime from
 * it.
 */
package com.soldador.yh.jyj_model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes these objects, so each non-null one must itself be
 * Serializable, or NotSerializableException is thrown.
 */
public class CircleListRespone implements Serializable {

    UserVo userVo;
    CircleVo circleVo;
    TopicVo topicVo;
    private List<CircleResourceVo> circleResourceVos;

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public CircleVo getCircleVo() {
        return circleVo;
    }

    public void setCircleVo(CircleVo circleVo) {
        this.circleVo = circleVo;
    }

    public TopicVo getTopicVo() {
        return topicVo;
    }

    public void setTopicVo(TopicVo topicVo) {
        this.topicVo = topicVo;
    }

    public List<CircleResourceVo> getCircleResourceVos() {
        return circleResourceVos;
    }

    public void setCircleResourceVos(List<CircleResourceVo> circleResourceVos) {
        this.circleResourceVos = circleResourceVos;
    }
}
