/*
 * An activity with a transparent window that shows the video detail layout; its back control only
 * finishes the activity.
 */
package com.youyu.video_module.fragment;

import android.os.Bundle;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.soldador.yh.R;

/**
 * The screen the route /video/video_detail names: a title and back.
 */
public class VideoFragment extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_video_detail);
        findViewById(R.id.backTv).setOnClickListener(v -> finish());
    }
}
