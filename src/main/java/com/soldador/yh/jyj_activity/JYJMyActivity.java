/*
 * Shows the signed-in user's profile screen. The background image, avatar and nickname load in
 * initView, and onResume reloads the avatar and shows or hides the VIP row and its label based on
 * the login response's switch flag. Clicks open feedback, the VIP route or settings. Settings is
 * started for a result, so a RESULT_OK from it closes this screen too and passes RESULT_OK back to
 * this screen's own caller.
 */
package com.soldador.yh.jyj_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.soldador.yh.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.util.AppUtil;
import com.yy.chat.utils.GG_TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的界面
 */
public class JYJMyActivity extends BaseActivity {


    @BindView(R.id.myBgImg)
    ImageView myBgImg;
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.faceCiv)
    CircleImageView faceCiv;
    @BindView(R.id.cv)
    CardView cv;
    @BindView(R.id.feedbackLl)
    LinearLayout feedbackLl;
    @BindView(R.id.edituserLl)
    LinearLayout edituserLl;
    @BindView(R.id.settingLl)
    LinearLayout settingLl;
    @BindView(R.id.my_name)
    TextView myName;
    @BindView(R.id.vitText)
    TextView vitText;

    /**
     * Request code that onActivityResult matches against to recognise the settings result.
     */
    private final int FINISH_ACTIVITY = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_my);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * Runs each time the screen comes back, so changes in the stored login response's avatar and
     * VIP data show without recreating the activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        Glide.with(this).load(AppUtil.getLoginResponse().getUserVo().getFace()).into(faceCiv);
        if (!AppUtil.getLoginResponse().getSwitchVo().isHasVipEntrance()){
            edituserLl.setVisibility(View.GONE);
            vitText.setVisibility(View.GONE);
        }else {
            edituserLl.setVisibility(View.VISIBLE);
            vitText.setVisibility(View.VISIBLE);
            // When vip is 0 the label is blank; otherwise the end time is formatted as
            // year-month-day and followed by 到期.
            String vipEndTime = AppUtil.getLoginResponse().getUserVo().getVip()==0?"":GG_TimeUtil.longToString(AppUtil.getLoginResponse().getUserVo().getVipEndTime(),"yyyy-MM-dd")+"到期";
            vitText.setText(vipEndTime);
        }
    }

    private void initView() {
        Glide.with(this).load(AppUtil.config().getInitDataVo().getStaticUrl()+"upload/100-1/15894248670871507.png").into(myBgImg);

        Glide.with(this).load(AppUtil.getLoginResponse().getUserVo().getFace()).into(faceCiv);
        myName.setText(AppUtil.getLoginResponse().getUserVo().getNick());
    }

    @OnClick({R.id.backTv, R.id.feedbackLl, R.id.edituserLl, R.id.settingLl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.feedbackLl://问题反馈
                JYJFeedbackActivity.jump(this);
                break;
            case R.id.edituserLl:
                // Navigates by route path through ARouter, so this class holds no compile-time
                // reference to the VIP screen.
                ARouter.getInstance().build("/vip/vip").navigation();//VIP
                break;
            case R.id.settingLl://设置
                startActivityForResult(new Intent(this, JYJSettingActivity.class), FINISH_ACTIVITY);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match, so backing out of settings without that
        // result leaves this screen open.
        if (requestCode == FINISH_ACTIVITY && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }

    }
}
