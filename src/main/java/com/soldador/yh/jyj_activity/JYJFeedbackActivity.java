/*
 * Lets the user type feedback and a contact entry, checks both, and hands them to
 * FeedbackPresenter; the presenter reports success through onFeedBakc, which closes the screen and
 * confirms with a toast.
 */
package com.soldador.yh.jyj_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldador.yh.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.mvp.feedback.FeedbackPresenter;
import com.miriria.base_self_innovate.mvp.feedback.FeedbackView;

/**
 * 意见反馈界面
 */
public class JYJFeedbackActivity extends BaseActivity implements FeedbackView {
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.feedbackEt)
    EditText feedbackEt;
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.sendTv)
    TextView sendTv;

    /**
     * Created in onCreate after binding, with this activity as its callback view.
     */
    private FeedbackPresenter presenter;

    public static void jump(Context context) {
        context.startActivity(new Intent(context, JYJFeedbackActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        presenter = new FeedbackPresenter(this);
    }

    @OnClick({R.id.backTv, R.id.sendTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.sendTv:
                // Feedback is checked first with whitespace trimmed; the contact field is only
                // checked for being empty, so a contact of spaces passes.
                if(feedbackEt.getText().toString().trim().equals("")) showCustomToast("请输入反馈意见");
                else {
                    if (TextUtils.isEmpty(phoneEt.getText().toString())) {
                        showCustomToast("请填写联系方式");
                    } else presenter.feedBack(phoneEt.getText().toString(), feedbackEt.getText().toString());
                }
                break;
        }
    }

    @Override
    public void onFeedBakc() {
        finish();
        showCustomToast("反馈成功，我们将跟进处理");
    }
}
