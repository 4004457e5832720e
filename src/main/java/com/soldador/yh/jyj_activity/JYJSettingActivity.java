/*
 * Runs the settings screen: a version label, two ARouter links to the protocol screen, logout, a
 * contact dialog and account cancellation. onCreate binds the views, shows the version name and
 * creates a CancellationPresenter with this activity as its view. Cancellation runs from a confirm
 * dialog to presenter.cancellation() and back through onCancellation. That callback empties the
 * default Realm, resets the saved login, logs out of IM, clears ActivityCollector and routes to
 * the login screen. Logout takes the same steps except the Realm wipe.
 */
package com.soldador.yh.jyj_activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.soldador.yh.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.dialog.CancellationDlg;
import com.miriria.base_self_innovate.im.MyTIMManager;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.mvp.cancellation.CancellationPresenter;
import com.miriria.base_self_innovate.mvp.cancellation.CancellationViews;
import com.miriria.base_self_innovate.util.ActivityCollector;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.AppUtils;
import com.miriria.base_self_innovate.util.ToastCommon;
import com.lj.module_shop.dialog.ConnectDlg;

import io.realm.Realm;

public class JYJSettingActivity extends BaseActivity implements CancellationViews {
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.userAgreementRl)
    RelativeLayout userAgreementRl;
    @BindView(R.id.privacyPolicyRl)
    RelativeLayout privacyPolicyRl;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.logoutTv)
    TextView logoutTv;

    private CancellationPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_stting);
        ButterKnife.bind(this);
        versionName.setText(AppUtils.getVersionName(this));
        // The presenter reports back through onCancellation, which this activity provides as a
        // CancellationViews.
        presenter = new CancellationPresenter(this);
    }

    @OnClick({R.id.backTv, R.id.userAgreementRl, R.id.privacyPolicyRl, R.id.logoutTv, R.id.logoffRL, R.id.call_us})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.userAgreementRl:
                // Both links use the same route; only PROTOCOL_TYPE differs, 2 here and 1 for the
                // privacy policy.
                ARouter.getInstance().build("/module_login_register/protocol")
                        .withInt("PROTOCOL_TYPE", 2)
                        .navigation();
                break;
            case R.id.privacyPolicyRl:
                ARouter.getInstance().build("/module_login_register/protocol")
                        .withInt("PROTOCOL_TYPE", 1).navigation();
                break;
            case R.id.logoutTv:
                // Overwrites the saved login with a new, empty LoginResponse before logging out of
                // IM and opening the login route.
                AppUtil.saveLoginResponse(new LoginResponse());
                MyTIMManager.getInstance().IMLogout();
                ActivityCollector.clearAll();

                ARouter.getInstance().build("/module_login_register/login").navigation();
                finish();
                break;
            case R.id.call_us:
                // Title and content come from the app config at the moment of the tap; false is
                // passed through to ConnectDlg unchanged.
                new ConnectDlg(this, AppUtil.config().getConfigVo().getComplaintTitle(),
                        AppUtil.config().getConfigVo().getComplaintContent(), false, new ConnectDlg.OnClickListener() {
                    @Override
                    public void copy(String content) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the dialog's content as plain text under the clip label "wechat".
                        ClipData clip = ClipData.newPlainText("wechat", content);
                        clipboard.setPrimaryClip(clip);
                        ToastCommon.showMyToast(getBaseContext(), "复制成功");
                    }
                }).show();
                break;
            case R.id.logoffRL:
                new CancellationDlg(this, new CancellationDlg.OnClickListener() {
                    @Override
                    public void confirm() {
                        // Only starts the request; the cleanup runs later, in onCancellation.
                        presenter.cancellation();
                    }
                }).show();
                break;
        }
    }

    @Override
    public void onCancellation() {
        // deleteAll must run inside a write transaction. close releases the instance opened here.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        realm.close();
        // Here the login route opens before the login is reset, and this activity is not finished
        // directly.
        ARouter.getInstance().build("/module_login_register/login").navigation();
        AppUtil.saveLoginResponse(new LoginResponse());
        MyTIMManager.getInstance().IMLogout();
        ActivityCollector.clearAll();
        showCustomToast("注销成功");
        ActivityCollector.clearAll();
    }
}
