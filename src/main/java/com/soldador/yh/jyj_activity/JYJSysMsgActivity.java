/*
 * jump packs a letter's text and read time as string extras and starts this screen. onCreate sets
 * the layout, binds the views and shows both extras as given. The back view finishes the screen.
 */
package com.soldador.yh.jyj_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldador.yh.R;
import com.miriria.base_self_innovate.base_.BaseActivity;

/**
 * 系统消息: one system letter, its text and the time it was read.
 */
public class JYJSysMsgActivity extends BaseActivity {
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.contentTv)
    TextView contentTv;

    /**
     * The read time arrives as ready-made text and is shown without parsing.
     */
    public static void jump(Context context, String content, String readTime) {
        Intent intent = new Intent(context, JYJSysMsgActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("readTime", readTime);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_sys_msg);
        ButterKnife.bind(this);
        // A missing extra gives null, which leaves the text view empty.
        contentTv.setText(getIntent().getStringExtra("content"));
        timeTv.setText(getIntent().getStringExtra("readTime"));
    }

    @OnClick(R.id.backTv)
    public void onViewClicked(View view) {
        finish();
    }
}
