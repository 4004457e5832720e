/*
 * Consent and entry screen shown when no user is stored. onCreate loads a background image and
 * opens a consent dialog, and that dialog, the two full-text dialogs and the chooseTv toggle all
 * change the shared chooseUA and choosePP flags. The chooseTv icon shows checked only after both
 * flags are known to be true. nextTv goes on only when both flags are true, then looks up a master
 * user in Realm to open either the profile form or the main screen.
 */
package com.soldador.yh.jyj_activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.soldador.yh.R;
import com.soldador.yh.jyj_base.JYJBaseActivity;
import com.soldador.yh.jyj_model.JYJUser;
import com.soldador.yh.jyj_util.AppUtil;
import com.soldador.yh.jyj_view.PPDialog;
import com.soldador.yh.jyj_view.TextDialog;

import io.realm.Realm;

public class JYJLoginActivity extends JYJBaseActivity {

    public static void jump(Context context){
        Intent intent = new Intent(context,JYJLoginActivity.class);
        context.startActivity(intent);
    }
    /**
     * Request code that links startActivityForResult in nextStep to the check in onActivityResult.
     */
    private final int FINISH_ACTIVITY = 0x000001;

    @BindView(R.id.loginBgImg)
    ImageView loginBgImg;
    @BindView(R.id.nextTv)
    TextView nextTv;
    @BindView(R.id.chooseTv)
    TextView chooseTv;
    @BindView(R.id.userAgreementTv)
    TextView userAgreementTv;
    @BindView(R.id.privacyPolicyTv)
    TextView privacyPolicyTv;

    /**
     * Both flags start as true, so the user can go on without touching anything unless a dialog or
     * the toggle clears them.
     */
    private boolean chooseUA = true, choosePP = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Reads the load data that the launch screen stored through AppUtil.saveLoadDataResponse,
        // so that data must exist before this screen opens.
        Glide.with(this).load(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-1/15894222850488136.png").into(loginBgImg);
        showPPUA();
    }

    /**
     * Builds the two agreement titles as coloured clickable spans, adds them to the dialog text,
     * and shows a dialog the user must answer with one of its two buttons.
     */
    private void showPPUA() {
        SpannableStringBuilder ssPP = new SpannableStringBuilder("《隐私政策》");
        SpannableStringBuilder ssUA = new SpannableStringBuilder("《用户协议》");

        ForegroundColorSpan foregroundColorSpanPP = new ForegroundColorSpan(Color.parseColor("#FD6F5C"));
        ForegroundColorSpan foregroundColorSpanUA = new ForegroundColorSpan(Color.parseColor("#FD6F5C"));

        // Tapping either title opens its full-text dialog on top of this one.
        ssPP.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showPrivacyPolicy();
            }
        }, 0, ssPP.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssUA.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showUserAgreement();
            }
        }, 0, ssUA.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssPP.setSpan(foregroundColorSpanPP, 0, ssPP.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssUA.setSpan(foregroundColorSpanUA, 0, ssUA.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        PPDialog ppDialog = new PPDialog(this);
        ppDialog.contentTv.setText("请你务必审慎阅读、重复理解“用户协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集的设备信息、操作日志等个人信息。你可以在“设置”中查看，删除个人信息。你可阅读");
        ppDialog.contentTv.append(ssUA);
        ppDialog.contentTv.append("和");
        ppDialog.contentTv.append(ssPP);
        ppDialog.contentTv.append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务");
        // Without LinkMovementMethod the spans are drawn but do not respond to taps.
        ppDialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Because the dialog is not cancelable, back presses and outside taps cannot dismiss it.
        AlertDialog ppuaDialog = new AlertDialog.Builder(this).setView(ppDialog).setCancelable(false).create();
        ppuaDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
        //取消
        ppDialog.dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling clears both consents and shows the unchecked icon, so nextTv is
                // refused until both are given again.
                chooseUA = false;
                choosePP = false;
                chooseTv.setBackgroundResource(R.mipmap.choose_n);
                ppuaDialog.dismiss();
            }
        });
        //确定
        ppDialog.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePP = true;
                chooseUA = true;
                ppuaDialog.dismiss();
            }
        });
        ppuaDialog.show();
    }


    @OnClick({R.id.nextTv, R.id.chooseTv, R.id.userAgreementTv, R.id.privacyPolicyTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nextTv:

                // The case where both are missing is checked first so the combined message wins.
                // If only chooseUA is false, the second message is shown.
                if (!choosePP && !chooseUA) {//都未选中
                    showCustomToast("请阅读并同意用户协议和隐私政策");
                    return;
                }

                if (!chooseUA) {//用户协议未选中
                    showCustomToast("请阅读并同意用户协议");
                    return;
                }

                if (!choosePP) {//隐私政策未选中
                    showCustomToast("请阅读并同意隐私政策");
                    return;
                }

                nextStep();

                break;
            case R.id.chooseTv:
                // Any partial state becomes fully checked. For example, choosePP true with
                // chooseUA false becomes both true with the checked icon.
                if (choosePP && chooseUA) {//都选中，变成都不选中状态
                    chooseTv.setBackgroundResource(R.mipmap.choose_n);
                    choosePP = false;
                    chooseUA = false;
                } else {//未全部选中，变成都选中状态
                    chooseTv.setBackgroundResource(R.mipmap.choose_p);
                    choosePP = true;
                    chooseUA = true;
                }
                break;
            case R.id.userAgreementTv://用户协议
                showUserAgreement();
                break;
            case R.id.privacyPolicyTv://隐私政策
                showPrivacyPolicy();
                break;


        }
    }

    /**
     * 弹出隐私政策
     */
    private void showPrivacyPolicy() {
        TextDialog ppTextDialog = new TextDialog(this);
        ppTextDialog.setTitle("隐私政策");
        ppTextDialog.setContentStr(getResources().getString(R.string.privacyPolice));
        AlertDialog ppAlert = new AlertDialog.Builder(this).setView(ppTextDialog).setCancelable(false).create();
        ppAlert.getWindow().setBackgroundDrawableResource(R.color.transparency);
        ppTextDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePP = true;
                // The icon becomes checked only if the user agreement was already accepted. If
                // chooseUA is false, it stays unchecked even though choosePP is now true.
                chooseTv.setBackgroundResource(chooseUA ? R.mipmap.choose_p : R.mipmap.choose_n);
                ppAlert.dismiss();
            }
        });


        ppTextDialog.disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining clears only this consent, but the icon always shows unchecked because
                // both flags are no longer true.
                choosePP = false;
                chooseTv.setBackgroundResource(R.mipmap.choose_n);
                ppAlert.dismiss();
            }
        });
        ppAlert.show();
    }

    /**
     * 弹出用户协议
     */
    private void showUserAgreement() {
        TextDialog suTextDialog = new TextDialog(this);
        suTextDialog.setTitle("用户协议");
        suTextDialog.setContentStr(getResources().getString(R.string.userAgreement));
        AlertDialog suAlert = new AlertDialog.Builder(this).setCancelable(false).setView(suTextDialog).create();
        suAlert.getWindow().setBackgroundDrawableResource(R.color.transparency);
        suTextDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseUA = true;
                // Mirrors the privacy dialog: the icon becomes checked only when choosePP is
                // already true.
                chooseTv.setBackgroundResource(choosePP ? R.mipmap.choose_p : R.mipmap.choose_n);
                suAlert.dismiss();
            }
        });

        suTextDialog.disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseUA = false;
                chooseTv.setBackgroundResource(R.mipmap.choose_n);
                suAlert.dismiss();
            }
        });
        suAlert.show();
    }

    /**
     * 下一步，跳转主界面
     */
    private void nextStep() {
        // Looks for a stored user marked master. Without one, it opens JYJPerfectUserActivity in
        // create mode (isEdit false) with FINISH_ACTIVITY and stays open.
        Realm realm = Realm.getDefaultInstance();
        // The Realm is closed right after the query, so only the nullness of master is used
        // afterwards, because a managed object cannot be read once its Realm is closed.
        JYJUser master = realm.where(JYJUser.class).equalTo("master",true).findFirst();
        realm.close();
        if (master==null){//无记录，跳转信息填写页面
            Intent intent = new Intent(JYJLoginActivity.this,JYJPerfectUserActivity.class);
            // isEdit false opens the profile form for a new entry. This screen stays open until
            // the form returns RESULT_OK.
            intent.putExtra("isEdit",false);
            startActivityForResult(intent,FINISH_ACTIVITY);
        }else {//有记录，跳转主页
            JYJMainActivity.jump(JYJLoginActivity.this);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes only on RESULT_OK for FINISH_ACTIVITY. Any other result leaves the login screen
        // showing.
        if (requestCode==FINISH_ACTIVITY&&resultCode==RESULT_OK)
            finish();
    }
}
