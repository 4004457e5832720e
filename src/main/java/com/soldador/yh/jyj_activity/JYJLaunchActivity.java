/*
 * Launch screen that prepares the server address and then sends the user on. onCreate builds the
 * update presenter and calls initUrl, which either runs the base activity's two-URL check or goes
 * straight to initView, and initView asks the presenter for update data. The presenter answers
 * through update, which stores the data and calls nextStep to open login or main, or through
 * getDataFailed, which sets a URL reset and reruns initUrl a limited number of times. The banner
 * listeners and CountdownHandler also end in nextStep and need countdownHandler and skipUrlTv
 * assigned before they run.
 */
package com.soldador.yh.jyj_activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldador.yh.R;
import com.soldador.yh.jyj_base.JYJBaseActivity;
import com.soldador.yh.jyj_constant.Constant;
import com.soldador.yh.jyj_model.LoadDataResponse;
import com.soldador.yh.jyj_util.AppUtil;
import com.soldador.yh.jyj_util.JYJUserTool;
import com.soldador.yh.jyj_util.ShowBannerTool;
import com.soldador.yh.mvp.check_update.CheckUpdatePresenter;
import com.soldador.yh.mvp.check_update.CheckUpdateView;

public class JYJLaunchActivity extends JYJBaseActivity implements CheckUpdateView {

    /**
     * Passed to checkUrl as its first and second URL when no proxy server URL is set.
     */
    private final String A_URL = "https://storage-a.example/icon/1589441206080-100-172-1.jpg";
    private final String B_URL = "https://storage-b.example/icon/1589441206121-100-172-1.jpg";


    private CheckUpdatePresenter checkUpdatePresenter;
    CountdownHandler countdownHandler;
    TextView skipUrlTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);
        checkUpdatePresenter = new CheckUpdatePresenter(this);
        initUrl();
    }

    private void initUrl() {
        // An empty proxy server constant means the address is checked first. Any other value skips
        // the check and requests the update data at once.
        if (Constant.PROXY_SERVER_URL.equals("")) {

            checkUrl(A_URL, B_URL, new RequestListener() {
                @Override
                public void success() {
                    Log.e("BaseActivity", "success: ");
                    initView();
                }

                @Override
                public void fail() {
                    Log.e("BaseActivity", "fail: ");
                    // On failure the screen only shows a toast and stays open, and nothing here
                    // retries the check.
                    showCustomToast("网络连接失败，请稍后重试");
                }
            });
        } else
            initView();

    }

    private void initView() {
        // The presenter was built with this activity as its view, so the result comes back through
        // update or getDataFailed.
        checkUpdatePresenter.checkUpdate();
    }



    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String toastStr) {

    }

    @Override
    public void update(LoadDataResponse loadDataResponse) {
        // The data is saved before leaving so that later screens can read it, as JYJLoginActivity
        // does for its static URL.
        AppUtil.saveLoadDataResponse(loadDataResponse);
        nextStep();
    }

    private void nextStep() {
        // Both branches finish this activity, so pressing back on login or main does not return to
        // the launch screen.
        if (JYJUserTool.getUser()==null){//无记录，跳转登陆页面
            JYJLoginActivity.jump(this);
            finish();
        }else {//有记录，跳转主页
            JYJMainActivity.jump(this);
            finish();
        }

    }

    @Override
    public void getDataFailed(String toastStr) {
        // Retries until checkUrlTimes passes 6, then shows the failure and stops. RESET_URL is
        // set before initUrl runs again.
        checkUrlTimes++;
        // Only the call that pushes the count past 6 shows the toast, and any later call also
        // returns at once.
        if (checkUrlTimes>6) {
            showCustomToast(toastStr);
            return;
        }
        Constant.RESET_URL = true;
        initUrl();
    }

    static class LaunchBannerListener implements ShowBannerTool.BannerListener {
        final  JYJLaunchActivity activity;

        LaunchBannerListener(JYJLaunchActivity activity) {
            this.activity=activity;
        }

        @Override
        public void next() {
            activity.nextStep();
        }

        @Override
        public void removeCallback() {
            // Cancels both the pending tick and the pending finish messages, so the countdown
            // cannot call nextStep again, then resets the label to the plain skip text.
            activity.countdownHandler.removeMessages(1);
            activity.countdownHandler.removeMessages(2);
            activity.skipUrlTv.setText("跳过");
        }
    }

    /**
     * Behaves exactly like LaunchBannerListener.
     */
    static class LaunchBannerListener2 implements ShowBannerTool.BannerListener {
        final  JYJLaunchActivity activity;

        LaunchBannerListener2(JYJLaunchActivity activity) {
            this.activity=activity;
        }

        @Override
        public void next() {
            activity.nextStep();
        }

        @Override
        public void removeCallback() {
            activity.countdownHandler.removeMessages(1);
            activity.countdownHandler.removeMessages(2);
            activity.skipUrlTv.setText("跳过");
        }
    }

    // what == 1: count down one second; what == 2: stop the countdown and move on
    static class CountdownHandler extends Handler {
        final JYJLaunchActivity activity;

        CountdownHandler(JYJLaunchActivity activity) {
            this.activity=activity;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Each tick posts a new message one second later with arg1 reduced by one and
                // shows that value. For example, arg1 = 5 shows "4 s" and schedules arg1 = 4.
                case 1:
                    // A new Message is built because the message being handled is still in use and
                    // cannot be sent again.
                    Message msg1 = new Message();
                    msg1.what = 1;
                    msg1.arg1 = msg.arg1 - 1;
                    activity.skipUrlTv.setText("点击跳过 "+(msg.arg1-1)+" s");
                    activity.countdownHandler.sendMessageDelayed(msg1, 1000);
                    break;
                case 2:
                    Log.d("BURLaunchActivity", "handleMessage:   msg2");
                    // Drops any queued tick so the label stops updating once the screen moves on.
                    activity.countdownHandler.removeMessages(1);
                    activity.nextStep();
                    break;
            }
            super.handleMessage(msg);
        }
    }

}
