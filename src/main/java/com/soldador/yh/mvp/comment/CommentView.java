/*
 * Receives the parsed comment list of one post from the comment presenter.
 */
package com.soldador.yh.mvp.comment;

import com.miriria.base_self_innovate.base_.BaseView;
import com.soldador.yh.jyj_model.CircleCommentsVo;

import java.util.List;

/**
 * Failures arrive through onMessageShow.
 */
public interface CommentView extends BaseView {
    void getCommentListSuccess(List<CircleCommentsVo> circleCommentsVos);
}
