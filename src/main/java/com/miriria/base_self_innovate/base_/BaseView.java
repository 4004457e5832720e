/*
 * Callbacks every view gets: a request began, a request finished, and a text to show.
 */
package com.miriria.base_self_innovate.base_;

public interface BaseView {

    void onBegin();

    void onFinish();

    void onMessageShow(String content);
}
