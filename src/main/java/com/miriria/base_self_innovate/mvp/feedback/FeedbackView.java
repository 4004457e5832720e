/*
 * The view side of the feedback call: the BaseView callbacks plus one success signal.
 */
package com.miriria.base_self_innovate.mvp.feedback;

import com.miriria.base_self_innovate.base_.BaseView;

public interface FeedbackView extends BaseView {
    /**
     * The feedback was received.
     */
    void onFeedBakc();
}
